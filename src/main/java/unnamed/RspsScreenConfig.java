/*
 * Holds fixed screen name and text constants; the constructor ignores its argument.
 */
package unnamed;

public class RspsScreenConfig {

    private final String titleText = "";
    private final String subtitleText = "";
    private final String screenName = "RSPS_SCREEN";

    public RspsScreenConfig(ScreenArgs obj) {
    }
}
