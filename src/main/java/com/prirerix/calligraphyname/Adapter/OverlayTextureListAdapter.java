/*
 * Adapts the shared thumbnail list to a texture callback. The superclass gets a ThumbnailCallback
 * that passes each tap's filter and position unchanged to onThumbnailClickTexture.
 */
package com.prirerix.calligraphyname.Adapter;

import com.prirerix.calligraphyname.Utils.ThumbnailCallback;
import com.prirerix.calligraphyname.Utils.ThumbnailClickTexture;

import java.util.ArrayList;
import java.util.logging.Filter;

/**
 * The thumbnail list, reporting taps to a ThumbnailClickTexture.
 */
public class OverlayTextureListAdapter extends OverlayListAdapter {

    public OverlayTextureListAdapter(ArrayList<Integer> thumbnails, final ThumbnailClickTexture callback) {
        super(thumbnails, new ThumbnailCallback() {
            @Override
            public void onThumbnailClick(Filter filter, int position) {
                // The filter is null here, since OverlayListAdapter passes null on every tap.
                callback.onThumbnailClickTexture(filter, position);
            }
        });
    }
}
