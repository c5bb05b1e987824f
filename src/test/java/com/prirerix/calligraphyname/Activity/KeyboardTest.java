/*
 * Checks that each language's text box round-trips its text through its own keyboard editor. The
 * box's Edit control starts an editor activity, and the test opens that activity with the captured
 * intent and types on its key rows. It then passes the editor's result back to the main activity
 * by hand. The three tests share one helper that differs only in the add button and the editor
 * class. Done must commit the typed text to the box; cancel must leave it as it was.
 */
package com.prirerix.calligraphyname.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.prirerix.calligraphyname.R;
import com.prirerix.calligraphyname.Text.TextArt;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each language's text: from the box's edit control through its keyboard editor and back.
 */
public class KeyboardTest extends EditorTestCase {

    /**
     * Each key row is a ViewGroup whose children are cells that hold the Button as their first
     * child, so index picks the cell; a different row layout makes the casts throw.
     */
    static Button key(Activity editor, int row, int index) {
        return (Button) ((ViewGroup) ((ViewGroup) editor.findViewById(row)).getChildAt(index)).getChildAt(0);
    }

    /** Types a key and a space in the box's editor, then done; then the same, and cancel. */
    private void typeIntoBox(int language, Class<? extends Activity> editorClass) {
        TextArt box = addBox(language);
        String before = box.getText();
        // The box is selected first so that its Edit control is shown and can be tapped.
        tap(box);
        tap(control(box, "Edit"));
        Intent request = started();
        Activity editor = open(editorClass, request);
        EditText field = (EditText) editor.findViewById(R.id.ed_text_new);
        assertEquals(before, field.getText().toString());
        Button key = key(editor, R.id.row2, 5);
        tap(key);
        tap(editor.findViewById(R.id.xSpace));
        // The expected text is the old text, then the key's label, then a space; for example
        // "Name" with a key labelled "a" becomes "Namea ".
        String typed = before + key.getText() + " ";
        assertEquals(typed, field.getText().toString());
        tap(editor.findViewById(R.id.ib_done));
        assertTrue(editor.isFinishing());
        ShadowActivity result = shadowOf(editor);
        // Robolectric does not deliver a finished activity's result by itself, so the editor's
        // code and intent go to main against the original request.
        shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());
        assertEquals(typed, box.getText());

        // The second round must open on the committed text; a key typed on row1 and then cancelled
        // must leave the box unchanged.
        tap(control(box, "Edit"));
        request = started();
        editor = open(editorClass, request);
        assertEquals(typed, ((EditText) editor.findViewById(R.id.ed_text_new)).getText().toString());
        tap(key(editor, R.id.row1, 0));
        tap(editor.findViewById(R.id.ib_cancel));
        assertTrue(editor.isFinishing());
        result = shadowOf(editor);
        shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());
        assertEquals(typed, box.getText());
    }

    @Test
    public void gujaratiTextIsTypedOnItsKeyboard() {
        typeIntoBox(R.id.add_txt_Guj, TEditTextActivity.class);
    }

    @Test
    public void hindiTextIsTypedOnItsKeyboard() {
        typeIntoBox(R.id.add_txt_Hindi, HindiEditTextActivity.class);
    }

    @Test
    public void englishTextIsTypedOnItsKeyboard() {
        typeIntoBox(R.id.add_txt_Eng, EditEnglishTextActivity.class);
    }
}
