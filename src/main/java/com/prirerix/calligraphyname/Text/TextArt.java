package com.prirerix.calligraphyname.Text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirerix.calligraphyname.Activity.MainActivity;

/**
 * A text box of the editor: its text between a delete and an edit control, which show while the
 * box is selected. It moves with the finger; a tap goes to its click listener and then shows the
 * controls. This one holds Gujarati text and is edited in TEditTextActivity.
 */
public class TextArt extends LinearLayout {

    public TextView textViewArt;
    private final TextView delete;
    private final TextView edit;
    private OnCloseListener onCloseListener;

    public interface OnCloseListener {
        void close();
    }

    public TextArt(Context context) {
        this(context, "નામ");
    }

    protected TextArt(Context context, String defaultText) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        delete = control("X", Color.rgb(198, 40, 40));
        textViewArt = new TextView(context);
        textViewArt.setText(defaultText);
        textViewArt.setTextColor(Color.BLACK);
        textViewArt.setTextSize(40);
        edit = control("Edit", Color.rgb(21, 101, 192));
        // Children run left to right: delete, then the text, then edit.
        addView(delete);
        addView(textViewArt);
        addView(edit);
        setOnTouchListener(new MoveTouchListener());

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(TextArt.this);
                // Runs after the box is removed, so the listener sees the editor without it. A box
                // with no listener is just removed.
                if (onCloseListener != null) {
                    onCloseListener.close();
                }
            }
        });
        edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's context must be a MainActivity, or this cast throws
                // ClassCastException.
                openEditor((MainActivity) getContext());
            }
        });
    }

    private TextView control(String word, int color) {
        TextView control = new TextView(getContext());
        control.setText(word);
        control.setTextColor(Color.WHITE);
        control.setBackgroundColor(color);
        // This padding is in pixels, not dp.
        control.setPadding(12, 6, 12, 6);
        // INVISIBLE rather than GONE: the hidden controls keep their space, so showing them
        // doesn't shift the text.
        control.setVisibility(INVISIBLE);
        return control;
    }

    /**
     * Opens the keyboard editor of this box's language.
     */
    protected void openEditor(MainActivity activity) {
        activity.just_call();
    }

    /**
     * A tap selects the box through its click listener, then shows its controls.
     */
    @Override
    public boolean performClick() {
        // The click listener runs before the controls show. The result is true only when a click
        // listener is set.
        boolean handled = super.performClick();
        delete.setVisibility(VISIBLE);
        edit.setVisibility(VISIBLE);
        return handled;
    }

    /**
     * Hides only the controls. The box still moves, and a tap shows the controls again.
     */
    public void disableAll() {
        delete.setVisibility(INVISIBLE);
        edit.setVisibility(INVISIBLE);
    }

    public String getText() {
        return textViewArt.getText().toString();
    }

    public void setText(String text) {
        textViewArt.setText(text);
    }

    public void setTextColor(int color) {
        textViewArt.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        textViewArt.setTypeface(typeface);
    }

    public void setOnCloseListner(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }
}
