package com.prirerix.calligraphyname.Text;

import android.content.Context;

import com.prirerix.calligraphyname.Activity.MainActivity;

/**
 * A text box holding English text, edited in EditEnglishTextActivity.
 */
public class TextArt_English extends TextArt {

    public TextArt_English(Context context) {
        super(context, "Name");
    }

    @Override
    protected void openEditor(MainActivity activity) {
        // Edit on this box calls just_call2 instead of the base just_call.
        activity.just_call2();
    }
}
