/*
 * Covers the text boxes added to flEditor in Gujarati, Hindi and English. It checks which box each
 * language button creates and records as selected, and that a tap shows the box's "Edit" and "X"
 * controls. It also covers dragging, tapping and deletion, fonts from FontProvider, and the colour
 * dialog. Boxes are reached through main's per-language selection fields, and their controls by
 * label through control(). One test checks that an editor result delivered to a different
 * MainActivity leaves existing boxes alone.
 */
package com.prirerix.calligraphyname.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirerix.calligraphyname.R;
import com.prirerix.calligraphyname.Text.TextArt;
import com.prirerix.calligraphyname.Text.TextArt_English;
import com.prirerix.calligraphyname.Text.TextArt_Hindi;
import com.prirerix.calligraphyname.Utils.FontProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Text boxes in the three languages, their fonts and their colour.
 */
public class TextBoxTest extends EditorTestCase {

    /**
     * Both controls must be visible; if either one is hidden, the controls count as not shown.
     */
    private static boolean controlsShown(TextArt box) {
        return control(box, "Edit").getVisibility() == View.VISIBLE && control(box, "X").getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachLanguageAddsASelectedBoxWhoseEditControlOpensItsEditor() {
        TextArt gujarati = addBox(R.id.add_txt_Guj);
        assertEquals(View.VISIBLE, main.findViewById(R.id.texteditLL).getVisibility());
        TextArt hindi = addBox(R.id.add_txt_Hindi);
        TextArt english = addBox(R.id.add_txt_Eng);
        // The frame holds one child more than the three boxes added.
        assertEquals(4, main.flEditor.getChildCount());
        assertSame(gujarati, main.selectviewguj);
        assertSame(hindi, main.selectviewhindi);
        assertSame(english, main.selectviewenglish);
        assertTrue(hindi instanceof TextArt_Hindi && english instanceof TextArt_English);

        // Each row pairs a box with its editor class and the text that editor must receive in
        // "stringtext", which is the box's starting text in its language.
        Object[][] editors = {{gujarati, TEditTextActivity.class, "નામ"}, {hindi, HindiEditTextActivity.class, "नाम"},
                {english, EditEnglishTextActivity.class, "Name"}};
        for (Object[] editor : editors) {
            TextArt box = (TextArt) editor[0];
            // A new box is recorded as selected but starts with its controls hidden until it is
            // tapped.
            assertFalse(controlsShown(box));
            tap(box);
            assertTrue(controlsShown(box));
            tap(control(box, "Edit"));
            Intent started = started();
            assertEquals(((Class<?>) editor[1]).getName(), started.getComponent().getClassName());
            assertEquals(editor[2], started.getStringExtra("stringtext"));
        }
    }

    @Test
    public void aNewEditorLeavesTheBoxesOfAnOlderOneAlone() {
        TextArt box = addBox(R.id.add_txt_Guj);
        tap(control(box, "Edit"));
        Intent request = started();
        MainActivity newer = open(MainActivity.class, new Intent());
        // The static field is set before the result arrives at the newer activity; the box in the
        // older activity must still read its starting text.
        UtilSupport.txt_fromtexteditor = "typed";
        shadowOf(newer).receiveResult(request, MainActivity.RESULT_OK, new Intent());
        assertEquals("નામ", box.getText());
    }

    @Test
    public void aBoxMovesWithTheFingerAndATapSelectsIt() {
        TextArt first = addBox(R.id.add_txt_Eng);
        TextArt second = addBox(R.id.add_txt_Eng);
        // Dragging the older box moves it but does not select it, so the second box stays
        // selected.
        drag(first, 30, 40);
        assertEquals(30, first.getTranslationX(), 0.5);
        assertEquals(40, first.getTranslationY(), 0.5);
        assertSame(second, main.selectviewenglish);
        assertFalse(controlsShown(first));

        // A drag of zero distance acts as a tap: it selects the box, shows its controls and moves
        // it to the front, as the last child.
        drag(first, 0, 0);
        assertSame(first, main.selectviewenglish);
        assertTrue(controlsShown(first));
        assertSame(first, main.flEditor.getChildAt(main.flEditor.getChildCount() - 1));
        tap(second);
        assertFalse(controlsShown(first));
    }

    @Test
    public void deleteControlRemovesTheBox() {
        TextArt box = addBox(R.id.add_txt_Hindi);
        // A one-element array is used because the anonymous listener can capture only effectively
        // final locals, yet it can still set the element.
        final boolean[] closed = {false};
        box.setOnCloseListner(new TextArt.OnCloseListener() {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        tap(box);
        tap(control(box, "X"));
        assertNull(box.getParent());
        assertTrue(closed[0]);
    }

    @Test
    public void tapOnEmptySpaceHidesControlsAndDropsAnEmptiedBox() {
        TextArt kept = addBox(R.id.add_txt_Guj);
        TextArt emptied = addBox(R.id.add_txt_Eng);
        tap(kept);
        // Emptying one box and then tapping the frame must remove that box. The kept box must stay
        // in place with its controls hidden, and texteditLL must become INVISIBLE.
        emptied.setText("");
        tap(main.flEditor);
        assertFalse(controlsShown(kept));
        assertSame(main.flEditor, kept.getParent());
        assertNull(emptied.getParent());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.texteditLL).getVisibility());
    }

    @Test
    public void fontRowShowsItsNameAndSetsItsTypefaceOnTheSelectedBox() {
        TextArt other = addBox(R.id.add_txt_Guj);
        TextArt box = addBox(R.id.add_txt_Hindi);
        tap(R.id.Fontlin);
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_font_view).getVisibility());
        List<String> names = main.fontProvider.getFontNames();
        RecyclerView fonts = (RecyclerView) main.findViewById(R.id.font_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position 2 must be on screen.
        ViewGroup row = (ViewGroup) fonts.findViewHolderForAdapterPosition(2).itemView;
        TextView name = (TextView) row.findViewById(R.id.textView);
        assertEquals(names.get(2), name.getText().toString());
        assertSame(main.fontProvider.getTypeface(names.get(2)), name.getTypeface());

        // The font goes to the box added last (Hindi), not to the earlier Gujarati box.
        tap(name);
        assertSame(main.fontProvider.getTypeface(names.get(2)), box.textViewArt.getTypeface());
        assertNotEquals(main.fontProvider.getTypeface(names.get(2)), other.textViewArt.getTypeface());
    }

    @Test
    public void fontProviderGivesTheDefaultForNoOrAnUnknownNameAndCachesEachFont() {
        // There are 16 font names. An empty name and the default name must both give
        // Typeface.DEFAULT, and asking twice for one name must return the same object.
        FontProvider fonts = new FontProvider(main.getResources());
        assertEquals(16, fonts.getFontNames().size());
        assertSame(android.graphics.Typeface.DEFAULT, fonts.getTypeface(""));
        assertSame(android.graphics.Typeface.DEFAULT, fonts.getTypeface(fonts.getDefaultFontName()));
        assertSame(fonts.getTypeface("Text20"), fonts.getTypeface("Text20"));
        assertNotEquals(fonts.getTypeface("Text1"), fonts.getTypeface("Text20"));
    }

    @Test
    public void colourOkColoursOnlyTheSelectedBoxAndCancelLeavesIt() {
        TextArt gujarati = addBox(R.id.add_txt_Guj);
        TextArt english = addBox(R.id.add_txt_Eng);
        TextArt hindi = addBox(R.id.add_txt_Hindi);
        tap(english);
        tap(R.id.TextcolorLL);
        // OK without picking a colour must make the selected box yellow and leave the other boxes
        // black.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Color.YELLOW, english.textViewArt.getCurrentTextColor());
        assertEquals(Color.BLACK, gujarati.textViewArt.getCurrentTextColor());
        assertEquals(Color.BLACK, hindi.textViewArt.getCurrentTextColor());

        tap(hindi);
        tap(R.id.TextcolorLL);
        // Cancel must show a "cancel" toast and leave the box's colour unchanged.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("cancel", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.BLACK, hindi.textViewArt.getCurrentTextColor());
    }
}
