/*
 * Callback taking a Filter and an int position for a thumbnail click.
 */
package com.prirerix.calligraphyname.Utils;

import java.util.logging.Filter;

public interface ThumbnailCallback {
    public void onThumbnailClick(Filter filter, int position);
}
