package unnamed;

// Marker type of the AppConfigKeys constructor; callers pass null.
public class ConfigSource {
}
