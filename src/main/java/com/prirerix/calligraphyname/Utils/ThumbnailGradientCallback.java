/*
 * Callback taking a Filter and an int position for a gradient thumbnail click.
 */
package com.prirerix.calligraphyname.Utils;

import java.util.logging.Filter;

public interface ThumbnailGradientCallback {
    public void onThumbnailClickGradient(Filter filter, int position);
}
