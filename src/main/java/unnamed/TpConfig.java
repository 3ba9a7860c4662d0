/*
 * Holds one fixed USE_TP string for a SendMessage2 owner, read through a static getter; the public
 * constructor ignores its ConfigHolder2.
 */
package unnamed;

public class TpConfig {
    public final SendMessage2 owner;
    private String useTp;

    private TpConfig(SendMessage2 owner) {
        this.owner = owner;
        useTp = "USE_TP";
    }

    public TpConfig(SendMessage2 owner, ConfigHolder2 holder) {
        this(owner);
    }

    public static String getUseTp(TpConfig config) {
        return config.useTp;
    }
}
