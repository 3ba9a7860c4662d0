package unnamed;

// Marker type of the TpConfig constructor; callers pass null.
public class ConfigHolder2 {
}
