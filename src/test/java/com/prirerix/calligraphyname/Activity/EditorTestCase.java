package com.prirerix.calligraphyname.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prirerix.calligraphyname.R;
import com.prirerix.calligraphyname.Text.TextArt;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity as the app does, and drives it as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestCase {

    MainActivity main;

    @Before
    public void startEditor() {
        // setup() runs create, start, resume and visible, so the views are laid out before each
        // test.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        // performClick runs only the click listener, not touch listeners. idle() then runs
        // whatever the click posted.
        view.performClick();
        idle();
    }

    void tap(int id) {
        tap(main.findViewById(id));
    }

    /** The intent of the activity that the editor started last for a result. */
    Intent started() {
        // Each call takes the next intent off Robolectric's queue. When nothing was started for a
        // result, this throws NullPointerException.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    TextArt addBox(int languageId) {
        tap(R.id.Add_txt_lin);
        tap(languageId);
        // Relies on the new box being the editor's last child.
        return (TextArt) main.flEditor.getChildAt(main.flEditor.getChildCount() - 1);
    }

    /** The box's control that shows this word. */
    static View control(TextArt box, String word) {
        for (int i = 0; i < box.getChildCount(); i++) {
            // Matches by the text shown, so "X" and "Edit" find TextArt's delete and edit
            // controls.
            if (box.getChildAt(i) instanceof TextView && word.equals(((TextView) box.getChildAt(i)).getText().toString())) {
                return box.getChildAt(i);
            }
        }
        throw new AssertionError("no control " + word);
    }

    /** A touch at the view's centre that moves by (dx, dy) before it lifts. */
    static void drag(View view, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // All three events share one time, and only the position changes. dx and dy must exceed
        // the touch slop, or MoveTouchListener treats the touch as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** The placeholder art is one solid colour an image, so a pixel tells which image shows. */
    static int colour(Drawable drawable) {
        // Reads pixel (0, 0) only. The drawable must be a BitmapDrawable holding a bitmap, or this
        // throws.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    int colour(int drawableId) {
        return BitmapFactory.decodeResource(main.getResources(), drawableId).getPixel(0, 0);
    }
}
