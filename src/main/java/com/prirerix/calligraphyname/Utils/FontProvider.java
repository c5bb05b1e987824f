/*
 * Maps a fixed set of display names to font files in the assets folder "font/" and turns them into
 * Typeface objects on demand. The constructor fills the name-to-file map once, and every name list
 * or lookup reads from it. getTypeface loads a file only on the first request for its name and
 * caches the result, so later calls for that name return the same Typeface instance. Any name
 * outside the map falls back to the platform default.
 */
package com.prirerix.calligraphyname.Utils;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontProvider {

    private final List<String> fontNames;
    private final Map<String, String> fontNameToTypefaceFile = new HashMap<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();
    private final Resources resources;

    private static final String DEFAULT_FONT_NAME = "Helvetica";


    public FontProvider(Resources res) {
        resources = res;

        fontNameToTypefaceFile.put("Text1","1.ttf");
        fontNameToTypefaceFile.put("Text2","2.ttf");
        fontNameToTypefaceFile.put("Text3","3.ttf");
        fontNameToTypefaceFile.put("Text4","4.ttf");
        fontNameToTypefaceFile.put("Text5","5.ttf");
        fontNameToTypefaceFile.put("Text7","6.ttf");
        fontNameToTypefaceFile.put("Text8","7.ttf");
        fontNameToTypefaceFile.put("Text10","8.ttf");
        fontNameToTypefaceFile.put("Text11","9.ttf");
        fontNameToTypefaceFile.put("Text12","10.ttf");

        fontNameToTypefaceFile.put("Text13","11.ttf");
        fontNameToTypefaceFile.put("Text15","12.ttf");
        fontNameToTypefaceFile.put("Text16","13.ttf");
        fontNameToTypefaceFile.put("Text18","14.ttf");
        fontNameToTypefaceFile.put("Text19","15.ttf");
        fontNameToTypefaceFile.put("Text20","16.ttf");

        // The list copies the map keys in HashMap iteration order, not in the order they were put.
        fontNames = new ArrayList<String>(fontNameToTypefaceFile.keySet());
    }

    public Typeface getTypeface(String fontName) {
        // A null or empty name, or one that is not in the map, gets the platform default without
        // touching the cache or assets.
        if (TextUtils.isEmpty(fontName) || !fontNameToTypefaceFile.containsKey(fontName)) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = typefaces.get(fontName);
        // Example: the first call with "Text7" loads "font/6.ttf" and stores it under "Text7".
        if (typefaces.get(fontName) == null) {
            typeface = Typeface.createFromAsset(resources.getAssets(),
                    "font/" + fontNameToTypefaceFile.get(fontName));
            typefaces.put(fontName, typeface);
        }
        return typeface;
    }

    public List<String> getFontNames() {
        // Returns the internal list itself, so changes made by a caller show up in later calls.
        return fontNames;
    }

    /**
     * "Helvetica" is not a key in the map, so passing it to getTypeface returns Typeface.DEFAULT.
     */
    public String getDefaultFontName() {
        return DEFAULT_FONT_NAME;
    }

}
