package unnamed;

// Marker type of the VersionCheckKeys constructor; callers pass null.
public class VersionCheckKeysMarker {
}
