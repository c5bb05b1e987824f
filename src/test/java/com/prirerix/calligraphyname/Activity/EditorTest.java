/*
 * Robolectric tests of MainActivity's editor, each starting from the fresh activity that
 * EditorTestCase builds. They drive the toolbar with taps and check which bottom panel is visible.
 * They identify the shown background by sampling a single pixel, since each drawable used is one
 * solid colour. Gallery and camera results are fed back through the shadow activity. Saving runs
 * its AsyncTask on the calling thread, so the written file and the next started activity can be
 * checked right after the tap.
 */
package com.prirerix.calligraphyname.Activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.prirerix.calligraphyname.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The editor screen: its start, the backgrounds, the photo, saving and leaving.
 */
public class EditorTest extends EditorTestCase {

    /**
     * These are the five bottom panels; pick checks that only the opened one is visible.
     */
    private static final int[] PANELS = {R.id.texteditLL, R.id.text_font_view, R.id.llBGList,
            R.id.llGradiantList, R.id.llTextureList};

    private void assertPanelsHidden() {
        for (int panel : PANELS) {
            assertEquals(View.INVISIBLE, main.findViewById(panel).getVisibility());
        }
    }

    /** Opens a thumbnail list from the toolbar and taps its row. */
    private void pick(int toolbarItem, int list, int row) {
        tap(toolbarItem);
        // The list's parent is the panel container, whose id appears in PANELS.
        View panel = (View) main.findViewById(list).getParent();
        for (int other : PANELS) {
            // Exactly the opened panel is VISIBLE, and every other panel is not.
            assertEquals(other == panel.getId(), main.findViewById(other).getVisibility() == View.VISIBLE);
        }
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null and
        // the tap fails.
        tap(((RecyclerView) main.findViewById(list)).findViewHolderForAdapterPosition(row).itemView);
    }

    private int background() {
        // Reads pixel (0, 0) of the background's bitmap; the cast fails if the drawable is not a
        // BitmapDrawable.
        return colour(main.imgBackground.getDrawable());
    }

    @Test
    public void startShowsTheEditorOnTheDefaultBackground() {
        assertSame(main.flEditor, main.imgBackground.getParent());
        // A positive size shows that setup() ran a layout pass, which the save test relies on for
        // the picture's size.
        assertTrue(main.flEditor.getWidth() > 0 && main.flEditor.getHeight() > 0);
        assertEquals(colour(R.drawable.texture4), background());
        assertPanelsHidden();
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_adView).getVisibility());
    }

    /** A thumbnail shows its full image; the first one, "none", shows the default texture4. */
    private void assertThumbnailsPick(int toolbarItem, int list, int row, int image) {
        pick(toolbarItem, list, row);
        assertEquals(colour(image), background());
        pick(toolbarItem, list, 0);
        assertEquals(colour(R.drawable.texture4), background());
    }

    @Test
    public void backgroundThumbnailShowsItsImage() {
        assertThumbnailsPick(R.id.BgLin, R.id.BGRecy, 3, R.drawable.bg3);
    }

    @Test
    public void gradientThumbnailShowsItsImage() {
        assertThumbnailsPick(R.id.GradiantLin, R.id.GradiantRecy, 2, R.drawable.gradent2);
    }

    @Test
    public void textureThumbnailShowsItsImage() {
        assertThumbnailsPick(R.id.TexttureLin, R.id.TextureRecy, 5, R.drawable.texture5);
    }

    @Test
    public void backgroundColourReplacesTheImage() {
        tap(R.id.BGColorLin);
        // Accepts the colour dialog with its positive button and no other input; the expected
        // result is yellow.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The image drawable stays a BitmapDrawable but holds no bitmap, while the colour is set
        // as the view's background behind it.
        assertNull(((BitmapDrawable) main.imgBackground.getDrawable()).getBitmap());
        assertEquals(Color.YELLOW, ((ColorDrawable) main.imgBackground.getBackground()).getColor());
    }

    /** Robolectric stands a blank bitmap in for every gallery read; the framework's own read runs here. */
    @Implements(MediaStore.Images.Media.class)
    public static class FrameworkMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Calls the real MediaStore method instead of the shadow, so the registered PNG stream
            // is actually decoded and an unreadable URI throws.
            return reflector(MediaReflector.class).getBitmap(resolver, uri);
        }

        @ForType(MediaStore.Images.Media.class)
        interface MediaReflector {
            @Static
            @Direct
            Bitmap getBitmap(ContentResolver resolver, Uri uri);
        }
    }

    @Test
    @Config(shadows = FrameworkMedia.class)
    public void galleryPhotoBecomesTheBackgroundAndAFailedReadToasts() throws Exception {
        tap(R.id.galleryL);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btnGallery));
        assertFalse(dialog.isShowing());
        Intent pick = started();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 3 by 2 red PNG. Later, a width of 3 shows that the decoded photo itself became the
        // background.
        Bitmap photo = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        // The content resolver serves these bytes for this URI, and the real getBitmap reads them.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pick, MainActivity.RESULT_OK, new Intent().setData(uri));
        assertEquals(Color.RED, background());
        assertEquals(3, main.imgBackground.getDrawable().getIntrinsicWidth());

        // A file URI that does not exist makes the read fail, so the editor shows "Failed!" and
        // keeps the red background.
        shadowOf(main).receiveResult(pick, MainActivity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/no/such/photo.png"))));
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, background());
    }

    @Test
    public void cameraThumbnailBecomesTheBackground() {
        tap(R.id.galleryL);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera));
        Intent capture = started();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera result carries its picture as a Bitmap extra named "data"; blue distinguishes
        // it from the default texture.
        Bitmap thumbnail = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.BLUE);
        shadowOf(main).receiveResult(capture, MainActivity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        assertEquals(Color.BLUE, background());
    }

    @Test
    public void saveWritesTheEditorAsAPictureAndShowsIt() {
        // Runs AsyncTasks on the calling thread, so the save completes inside the tap.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        tap(R.id.imageViewSave);
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(MakerEditActivity.class.getName(), shown.getComponent().getClassName());
        // After a successful save, the editor starts MakerEditActivity with the file path and
        // finishes itself.
        assertTrue(main.isFinishing());

        Bitmap saved = BitmapFactory.decodeFile(shown.getStringExtra("FilePath"));
        // The picture matches the editor frame's size, and its centre pixel is texture4, the
        // default background left untouched.
        assertEquals(main.flEditor.getWidth(), saved.getWidth());
        assertEquals(main.flEditor.getHeight(), saved.getHeight());
        assertEquals(colour(R.drawable.texture4), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

        // MakerEditActivity decodes the same path; a matching image width shows it loaded the
        // saved file.
        MakerEditActivity maker = open(MakerEditActivity.class, shown);
        ImageView picture = (ImageView) maker.findViewById(R.id.ivSavedImage);
        assertEquals(saved.getWidth(), picture.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void aFailedSaveToastsAndKeepsTheEditorOpen() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A folder with a file in it stands where the picture goes, so writing the picture fails.
        assertTrue(new File(main.getDir("imageDir", MainActivity.MODE_PRIVATE), "tmp.jpg/file").mkdirs());
        tap(R.id.imageViewSave);
        // No activity starts and the editor stays open, so the toast is the only sign of the
        // failure.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOnEmptyEditorSpaceHidesThePanels() {
        // Opening the background panel and then tapping the editor frame hides every panel again.
        tap(R.id.BgLin);
        tap(main.flEditor);
        assertPanelsHidden();
    }

    @Test
    public void backButtonAndSystemBackCloseTheEditor() {
        tap(R.id.imageViewBack);
        assertTrue(main.isFinishing());
        // A second activity is needed because the first one is already finishing.
        MainActivity other = open(MainActivity.class, new Intent());
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
