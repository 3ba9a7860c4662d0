package unnamed;

// Marker type of the ActivityRef constructor; callers pass null.
public class ConfigHelper {
}
