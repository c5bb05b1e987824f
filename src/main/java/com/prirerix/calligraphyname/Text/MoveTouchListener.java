package com.prirerix.calligraphyname.Text;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Moves the view it is set on with the finger. A touch that ends without moving past the touch
 * slop is a tap, and clicks the view.
 */
public class MoveTouchListener implements View.OnTouchListener {

    private float downX, downY, startX, startY;
    private boolean moved;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Computed before the switch, so on DOWN these use the previous touch's start point and
        // are not used.
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = view.getTranslationX();
                startY = view.getTranslationY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop, moved stays true for the rest of the touch. The view then
                // follows even small moves, and the lift is not a tap.
                moved |= Math.hypot(dx, dy) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (moved) {
                    // Set from the translation at DOWN plus the total offset, so steps don't add
                    // up.
                    view.setTranslationX(startX + dx);
                    view.setTranslationY(startY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    view.performClick();
                }
                break;
        }
        // Returns true for every event, so the view keeps getting the rest of the gesture.
        return true;
    }
}
