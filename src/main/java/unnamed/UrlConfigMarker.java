package unnamed;

// Marker type of the UrlConfig constructor; callers pass null.
public class UrlConfigMarker {
}
