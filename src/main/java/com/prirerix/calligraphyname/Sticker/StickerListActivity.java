/*
 * Lets the user pick a sticker from a three-column grid of six sticker drawables, with this
 * activity as the thumbnail callback. A tap finishes with RESULT_OK. Leaving without a tap gives
 * the caller the default RESULT_CANCELED and no "stickerID".
 */
package com.prirerix.calligraphyname.Sticker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.prirerix.calligraphyname.Adapter.OverlayListAdapter;
import com.prirerix.calligraphyname.R;
import com.prirerix.calligraphyname.Utils.ThumbnailCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Filter;

/**
 * The stickers in a grid. A tap returns that sticker's drawable id as "stickerID".
 */
public class StickerListActivity extends Activity implements ThumbnailCallback {

    /**
     * The adapter shows this same list, so a tapped row's position indexes it directly in
     * onThumbnailClick.
     */
    private final ArrayList<Integer> stickers = new ArrayList<>(Arrays.asList(R.drawable.sticker1,
            R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_list);
        RecyclerView stickerList = (RecyclerView) findViewById(R.id.sticker_list);
        stickerList.setLayoutManager(new GridLayoutManager(this, 3));
        stickerList.setAdapter(new OverlayListAdapter(stickers, this));
    }

    @Override
    public void onThumbnailClick(Filter filter, int position) {
        Intent intent = new Intent();
        // The filter is null from OverlayListAdapter and is not used. The position is always a row
        // of this six-entry list.
        intent.putExtra("stickerID", stickers.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
