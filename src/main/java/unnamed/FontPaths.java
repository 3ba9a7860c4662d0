/*
 * Holds asset paths for the regular and bold font files.
 */
package unnamed;

public class FontPaths {
    public final static String regularFontPath = "fonts/nanum_barun_gothic.ttf";
    public final static String boldFontPath = "fonts/nanum_barun_gothic_bold.ttf";
}
