package com.prirerix.calligraphyname.Text;

import android.content.Context;

import com.prirerix.calligraphyname.Sticker.StickerImageView;

/**
 * A clip-art picture with handles, as a sticker is; disableAll() hides the handles.
 */
public class ClipArt extends StickerImageView {

    public ClipArt(Context context) {
        super(context);
    }

    /**
     * Only hides the border and handles. The clip art still moves with the finger and still takes
     * taps.
     */
    public void disableAll() {
        setControlItemsHidden(true);
    }
}
