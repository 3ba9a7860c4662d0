/*
 * Holds "intro" as the key for the intro screen.
 */
package unnamed;

public class ScreenKeys {
    public static final String INTRO_SCREEN = "intro";
}
