/*
 * Parameterized Robolectric tests that run once for each of the three keyboard editor activities.
 * Each editor opens with an empty "stringtext" extra. The tests read key labels row by row and tap
 * the shift, number, space, dot, comma, enter and backspace buttons. They then check the rows and
 * the text field's content and cursor. Backspace is driven with raw touch events and the main
 * looper's clock, so its hold-to-repeat timing is checked too.
 */
package com.prirerix.calligraphyname.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.prirerix.calligraphyname.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.prirerix.calligraphyname.Activity.EditorTestCase.tap;
import static com.prirerix.calligraphyname.Activity.KeyboardTest.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules that each of the three keyboards rests on.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class KeyboardRulesTest {

    /**
     * The name "{0}" labels each run with its editor class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> editors() {
        return Arrays.asList(new Object[][]{{TEditTextActivity.class}, {HindiEditTextActivity.class},
                {EditEnglishTextActivity.class}});
    }

    private final Class<? extends Activity> editorClass;
    private Activity editor;
    private EditText field;

    public KeyboardRulesTest(Class<? extends Activity> editorClass) {
        this.editorClass = editorClass;
    }

    @Before
    public void openEditor() {
        // An empty "stringtext" extra starts the field empty, so typed text can be compared
        // exactly.
        editor = Robolectric.buildActivity(editorClass, new Intent().putExtra("stringtext", "")).setup().get();
        field = (EditText) editor.findViewById(R.id.ed_text_new);
    }

    private List<String> keys(int row) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) editor.findViewById(row)).getChildCount(); i++) {
            // Labels are collected in the row's child order.
            labels.add(key(editor, row, i).getText().toString());
        }
        return labels;
    }

    private List<Integer> rowSizes() {
        // Only rows 1, 2 and 4 are sized.
        return Arrays.asList(keys(R.id.row1).size(), keys(R.id.row2).size(), keys(R.id.row4).size());
    }

    private Button button(int id) {
        return (Button) editor.findViewById(id);
    }

    private void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A touch at (1, 1), sent straight to the view so its own touch listener runs instead of a
        // click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /** Each key is in the script of the row's first key, or is punctuation. */
    private void assertOneScript(List<String> labels) {
        // Takes the script of the row's first code point. COMMON covers punctuation shared across
        // scripts, so it is allowed in any row.
        Character.UnicodeScript script = Character.UnicodeScript.of(labels.get(0).codePointAt(0));
        for (String label : labels) {
            Character.UnicodeScript own = Character.UnicodeScript.of(label.codePointAt(0));
            assertTrue(label, own == script || own == Character.UnicodeScript.COMMON);
        }
    }

    @Test
    public void shiftSwitchesBetweenCapitalAndSmallRows() {
        List<String> capital = keys(R.id.row1);
        // The letter rows hold 12, 11 and 10 keys.
        assertEquals(Arrays.asList(12, 11, 10), rowSizes());
        assertOneScript(keys(R.id.row2));
        tap(button(R.id.xChange));
        List<String> small = keys(R.id.row1);
        assertNotEquals(capital, small);
        assertOneScript(keys(R.id.row2));
        // The tag flips to "upper" after the first tap. It returns to "lower" after the second
        // tap, when row 1 again matches the starting labels.
        assertEquals("upper", button(R.id.xChange).getTag());
        tap(button(R.id.xChange));
        assertEquals(capital, keys(R.id.row1));
        assertEquals("lower", button(R.id.xChange).getTag());
    }

    @Test
    public void numberAndSymbolPagesAndBackToLetters() {
        List<String> capital = keys(R.id.row1);
        tap(button(R.id.xNum));
        List<String> numbers = keys(R.id.row1);
        // The number page has rows of 10, 9 and 7 keys. Its mode key reads "ABC", and the shift
        // key becomes "=/<" for the symbol page.
        assertEquals(Arrays.asList(10, 9, 7), rowSizes());
        assertEquals("ABC", button(R.id.xNum).getText().toString());
        assertEquals("=/<", button(R.id.xChange).getText().toString());
        assertEquals("!", keys(R.id.row2).get(0));

        // On the number page, shift opens the symbol page and its label becomes "12#"; a second
        // tap brings back the same number row.
        tap(button(R.id.xChange));
        assertEquals("~", keys(R.id.row1).get(0));
        assertEquals("¡", keys(R.id.row4).get(0));
        assertEquals("12#", button(R.id.xChange).getText().toString());
        tap(button(R.id.xChange));
        assertEquals(numbers, keys(R.id.row1));

        tap(button(R.id.xNum));
        assertEquals(capital, keys(R.id.row1));
        assertEquals(Arrays.asList(12, 11, 10), rowSizes());
        assertEquals("?123", button(R.id.xNum).getText().toString());
    }

    @Test
    public void spaceDotCommaAndEnterType() {
        tap(button(R.id.xSpace));
        tap(button(R.id.btn_dot));
        tap(button(R.id.btn_colon));
        tap(button(R.id.xDone));
        // Space, dot, comma and enter each add one character; the comma key's id is btn_colon and
        // the enter key's id is xDone.
        assertEquals(" ., \n", field.getText().toString());
    }

    @Test
    public void aKeyOverASelectionReplacesTheField() {
        Button first = key(editor, R.id.row1, 0);
        Button second = key(editor, R.id.row1, 1);
        tap(first);
        tap(first);
        // With the whole field selected, the next key replaces both typed characters, leaving only
        // its own label.
        field.selectAll();
        tap(second);
        assertEquals(second.getText().toString(), field.getText().toString());
    }

    @Test
    public void backspaceRemovesTheCharacterBeforeTheCursorAndRepeatsWhileHeld() {
        field.requestFocus();
        for (int i = 0; i < 6; i++) {
            tap(button(R.id.xSpace));
        }
        tap(button(R.id.btn_dot));
        // Six spaces then a dot. The cursor at 6 sits before the dot, so backspace removes a space
        // and leaves the dot.
        field.setSelection(6);
        View back = button(R.id.xBack);
        touch(back, MotionEvent.ACTION_DOWN);
        touch(back, MotionEvent.ACTION_UP);
        assertEquals("     .", field.getText().toString());
        assertEquals(5, field.getSelectionStart());

        // The press deletes one space at once. After 400 ms one repeat has run, and 200 ms later
        // two more have run, leaving one space.
        touch(back, MotionEvent.ACTION_DOWN);
        assertEquals("    .", field.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("   .", field.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(" .", field.getText().toString());
        touch(back, MotionEvent.ACTION_UP);
        // A long idle after release deletes nothing, which shows ACTION_UP stopped the repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(" .", field.getText().toString());

        // With the cursor at the start nothing comes before it, so backspace leaves the text as it
        // is.
        field.setSelection(0);
        touch(back, MotionEvent.ACTION_DOWN);
        touch(back, MotionEvent.ACTION_UP);
        assertEquals(" .", field.getText().toString());
    }
}
