/*
 * Adapts the shared thumbnail list to a gradient callback. The superclass gets a ThumbnailCallback
 * that passes each tap's filter and position unchanged to onThumbnailClickGradient.
 */
package com.prirerix.calligraphyname.Adapter;

import com.prirerix.calligraphyname.Utils.ThumbnailCallback;
import com.prirerix.calligraphyname.Utils.ThumbnailGradientCallback;

import java.util.ArrayList;
import java.util.logging.Filter;

/**
 * The thumbnail list, reporting taps to a ThumbnailGradientCallback.
 */
public class OverlayGradientListAdapter extends OverlayListAdapter {

    public OverlayGradientListAdapter(ArrayList<Integer> thumbnails, final ThumbnailGradientCallback callback) {
        super(thumbnails, new ThumbnailCallback() {
            @Override
            public void onThumbnailClick(Filter filter, int position) {
                // The filter is null here, since OverlayListAdapter passes null on every tap.
                callback.onThumbnailClickGradient(filter, position);
            }
        });
    }
}
