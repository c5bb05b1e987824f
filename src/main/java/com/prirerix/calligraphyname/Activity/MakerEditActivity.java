package com.prirerix.calligraphyname.Activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.prirerix.calligraphyname.R;

/**
 * Shows the picture that MainActivity saved, read from the path in the "FilePath" extra.
 */
public class MakerEditActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maker_edit);
        ImageView ivSavedImage = (ImageView) findViewById(R.id.ivSavedImage);
        // decodeFile returns null when the file cannot be decoded, and the view is then left
        // without a picture.
        ivSavedImage.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("FilePath")));
    }
}
