/*
 * Callback taking a Filter and an int position for a texture thumbnail click.
 */
package com.prirerix.calligraphyname.Utils;

import java.util.logging.Filter;

public interface ThumbnailClickTexture {
    public void onThumbnailClickTexture(Filter filter, int position);
}
