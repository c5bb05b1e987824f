/*
 * Exercises stickers from the list activity to the editor frame. addSticker taps the sticker
 * button and captures the intent for StickerListActivity. It hands back a result carrying
 * "stickerID" and then takes the newest child of flEditor as the placed sticker. Handles are found
 * by their labels, "X" for delete and "+" for resize, so the tests depend on those texts. The list
 * test checks the other side of that exchange: a tapped row must finish with RESULT_OK and its
 * drawable id.
 */
package com.prirerix.calligraphyname.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirerix.calligraphyname.R;
import com.prirerix.calligraphyname.Sticker.StickerImageView;
import com.prirerix.calligraphyname.Sticker.StickerListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stickers: picked from their list, placed with handles, moved, resized and deleted.
 */
public class StickerTest extends EditorTestCase {

    /**
     * Relies on the sticker just placed being the last child of flEditor.
     */
    private StickerImageView addSticker(int drawableId) {
        tap(R.id.stickerlin);
        Intent request = started();
        assertEquals(StickerListActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("stickerID", drawableId));
        return (StickerImageView) main.flEditor.getChildAt(main.flEditor.getChildCount() - 1);
    }

    /**
     * Scans only direct children, and fails with an AssertionError naming the sign rather than
     * returning null.
     */
    private static View handle(StickerImageView sticker, String sign) {
        for (int i = 0; i < sticker.getChildCount(); i++) {
            View child = sticker.getChildAt(i);
            if (child instanceof TextView && sign.equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no handle " + sign);
    }

    private static boolean handlesShown(StickerImageView sticker) {
        // Both handles must be visible; if either one is hidden, the handles count as not shown.
        return handle(sticker, "X").getVisibility() == View.VISIBLE && handle(sticker, "+").getVisibility() == View.VISIBLE;
    }

    @Test
    public void pickedStickerIsPlacedWithHandlesThatOtherActionsAndSavingHide() {
        StickerImageView sticker = addSticker(R.drawable.sticker3);
        idle();
        ImageView image = (ImageView) sticker.getChildAt(0);
        // sameAs compares size, config and pixels, so a separately decoded copy of the same
        // resource matches.
        assertTrue(BitmapFactory.decodeResource(main.getResources(), R.drawable.sticker3)
                .sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));
        assertTrue(handlesShown(sticker));
        // Tapping another tool, here the background one, must hide the sticker's handles.
        tap(R.id.BgLin);
        assertFalse(handlesShown(sticker));
        tap(sticker);
        assertTrue(handlesShown(sticker));

        // Makes any AsyncTask started by saving run at once on this thread, so the check after the
        // tap sees its effect.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        tap(R.id.imageViewSave);
        assertFalse(handlesShown(sticker));
    }

    @Test
    public void stickerListReturnsTheTappedSticker() {
        Activity list = open(StickerListActivity.class, new Intent());
        RecyclerView stickers = (RecyclerView) list.findViewById(R.id.sticker_list);
        // Six stickers are listed; zero-based position 4 must map to sticker5.
        assertEquals(6, stickers.getAdapter().getItemCount());
        tap(stickers.findViewHolderForAdapterPosition(4).itemView);
        ShadowActivity result = shadowOf(list);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals(R.drawable.sticker5, result.getResultIntent().getIntExtra("stickerID", 0));
        assertTrue(list.isFinishing());
    }

    @Test
    public void tappingAnOlderStickerShowsItsOwnHandles() {
        StickerImageView older = addSticker(R.drawable.sticker1);
        StickerImageView newer = addSticker(R.drawable.sticker2);
        // After another tool is tapped, tapping the older sticker must select it and not the newer
        // one.
        tap(R.id.GradiantLin);
        tap(older);
        assertTrue(handlesShown(older));
        assertFalse(handlesShown(newer));
    }

    @Test
    public void handlesMoveResizeAndDeleteTheSticker() {
        StickerImageView sticker = addSticker(R.drawable.sticker4);
        idle();
        drag(sticker, 30, 20);
        // A drag of (30, 20) must move the translation by the same amounts, within half a pixel.
        assertEquals(30, sticker.getTranslationX(), 0.5);
        assertEquals(20, sticker.getTranslationY(), 0.5);
        assertTrue(handlesShown(sticker));

        ViewGroup.LayoutParams size = sticker.getLayoutParams();
        int width = size.width;
        int height = size.height;
        // Dragging "+" by (10, 15) must grow the size by twice the finger's move on each axis; for
        // example, 200 by 100 becomes 220 by 130.
        drag(handle(sticker, "+"), 10, 15);
        assertEquals(width + 20, sticker.getLayoutParams().width);
        assertEquals(height + 30, sticker.getLayoutParams().height);

        tap(handle(sticker, "X"));
        // Delete must detach the sticker from its parent.
        assertNull(sticker.getParent());
    }
}
