/*
 * Builds a framed sticker entirely in code. It is a square frame centred in its parent, with the
 * image filling it inset by half a handle on each side, and two square handle views over opposite
 * corners. MoveTouchListener on the frame drags it. The delete handle detaches the frame from its
 * parent, and the resize handle changes the frame's layout width and height. setControlItemsHidden
 * switches the border and both handles together.
 */
package com.prirerix.calligraphyname.Sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirerix.calligraphyname.Text.MoveTouchListener;

/**
 * A sticker of the editor: its image inside a border, with a delete handle at the top left and a
 * resize handle at the bottom right. It moves with the finger; a tap goes to its click listener.
 */
public class StickerImageView extends FrameLayout {

    private final ImageView image;
    private final TextView delete;
    private final TextView resize;
    private final GradientDrawable border = new GradientDrawable();
    /**
     * Side of each handle in pixels. It is also the image's inset, and doubled it is the smallest
     * width and height that resizing allows.
     */
    private final int handleSize;

    public StickerImageView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleSize = (int) (28 * density);
        int size = (int) (150 * density);
        // At density 2 the frame starts at 300 by 300 px, and each handle is 56 px.
        setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        border.setStroke((int) (2 * density), Color.rgb(21, 101, 192));

        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams imageParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A margin of half a handle puts the border line through the centre of each handle, so the
        // handles straddle the image's corners.
        imageParams.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        addView(image, imageParams);
        // The handles are added after the image, so they draw above it and get first chance at
        // touches on their area.
        delete = handle("X", Color.rgb(198, 40, 40), Gravity.TOP | Gravity.LEFT);
        resize = handle("+", Color.rgb(21, 101, 192), Gravity.BOTTOM | Gravity.RIGHT);
        setOnTouchListener(new MoveTouchListener());

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(StickerImageView.this);
            }
        });
        // The sticker stays centred where it is, so it grows by twice the handle's move.
        resize.setOnTouchListener(new OnTouchListener() {
            // These are raw screen coordinates of the previous event. Raw values are used because
            // the handle itself moves as the frame grows, which would skew coordinates taken
            // relative to it.
            float lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // Example: a move 10 px to the right grows the width by 20 px. The floor of 2
                    // * handleSize keeps the two corner handles from overlapping.
                    params.width = Math.max(2 * handleSize, params.width + 2 * (int) (event.getRawX() - lastX));
                    params.height = Math.max(2 * handleSize, params.height + 2 * (int) (event.getRawY() - lastY));
                    setLayoutParams(params);
                }
                // The position is stored on every event, including ACTION_DOWN, so the first move
                // measures from where the finger went down. Returning true consumes the touch, so
                // the frame's MoveTouchListener does not drag the frame during a resize.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            }
        });
        // The sticker starts with its border and handles shown.
        setControlItemsHidden(false);
    }

    private TextView handle(String sign, int color, int gravity) {
        TextView handle = new TextView(getContext());
        handle.setText(sign);
        handle.setTextColor(Color.WHITE);
        handle.setGravity(Gravity.CENTER);
        handle.setBackgroundColor(color);
        addView(handle, new LayoutParams(handleSize, handleSize, gravity));
        return handle;
    }

    public void setImageResource(int resId) {
        image.setImageResource(resId);
    }

    /**
     * Hides or shows the border and the handles.
     */
    public void setControlItemsHidden(boolean hidden) {
        // The border is drawn as the image's background, so setting the background to null removes
        // it.
        image.setBackground(hidden ? null : border);
        delete.setVisibility(hidden ? GONE : VISIBLE);
        resize.setVisibility(hidden ? GONE : VISIBLE);
    }
}
