/*
 * Holds static fields shared across the whole process, together with a helper that writes a bitmap
 * to one fixed file in app-private storage.
 */
package com.prirerix.calligraphyname.Utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {
    public static final String ASSET_FRAME = "frame";

    public static int filterIndex = -1;
    public static Bitmap tempbitmap;
    public static Bitmap rotbitmap;
    public static byte[] bytearray;

    public static String saveToInternalStorage(Bitmap bitmapImage, Context context) throws IOException {
        ContextWrapper cw = new ContextWrapper(context);
        // app-private directory, created if missing
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, "tmp.jpg");
        // Every call writes to the same path, so each save replaces the previous file.
        if (mypath.exists()) {
            mypath.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // The quality value 100 is ignored for PNG, which is lossless.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reaches the caller as an IOException that wraps the cause, and the
            // finally block still closes the stream.
            throw new IOException(e);
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        return mypath.getAbsolutePath();
    }
}
