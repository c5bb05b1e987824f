package com.prirerix.calligraphyname.Text;

import android.content.Context;

import com.prirerix.calligraphyname.Activity.MainActivity;

/**
 * A text box holding Hindi text, edited in HindiEditTextActivity.
 */
public class TextArt_Hindi extends TextArt {

    public TextArt_Hindi(Context context) {
        super(context, "नाम");
    }

    @Override
    protected void openEditor(MainActivity activity) {
        // Edit on this box calls just_call1 instead of the base just_call.
        activity.just_call1();
    }
}
