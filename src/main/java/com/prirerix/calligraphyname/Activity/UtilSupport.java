package com.prirerix.calligraphyname.Activity;

/**
 * Hands the edited text from the keyboard editors back to MainActivity.
 */
public class UtilSupport {
    /**
     * These start empty rather than null until an editor sets them.
     */
    public static String txt_fromtexteditor = "";
    public static String quots = "";
    /**
     * Set to false whenever the picture changes after a save.
     */
    public static boolean isimagesaved;
}
