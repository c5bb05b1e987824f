/*
 * Makes a view act like a key that repeats while held. ACTION_DOWN clicks at once and schedules
 * the repeat Runnable on a main-looper Handler. The Runnable reschedules itself before each click,
 * so clicks continue until ACTION_UP or ACTION_CANCEL removes it. The pressed view is stored so
 * the delayed clicks go to the view being held.
 */
package com.prirerix.calligraphyname.Text;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for a key that repeats while held: it clicks once on press, again after
 * initialInterval, then every normalInterval until the finger lifts or the touch is cancelled.
 */
public class RepeatButtonListener implements View.OnTouchListener {

    /**
     * The handler uses the main looper, so the repeated clicks run on the UI thread like the first
     * one.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int initialInterval;
    private final int normalInterval;
    private final View.OnClickListener clickListener;
    private View touchedView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Example: with initialInterval 400 and normalInterval 100, a hold clicks at 0, 400,
            // 500 and 600 ms, and so on.
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(touchedView);
        }
    };

    public RepeatButtonListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any repeat still pending, so a new press never runs two chains of clicks
                // at once.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                touchedView = view;
                view.setPressed(true);
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                return true;
        }
        // Other actions, such as ACTION_MOVE, are left unconsumed.
        return false;
    }
}
