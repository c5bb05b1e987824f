/*
 * Stand-in for the ad service's banner view; the ad service is not rebuilt here. It is a plain
 * view that a layout can hold and that shows a grey strip where the banner goes; it loads nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Empty here; the library's banner pauses and resumes its ad refresh.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
