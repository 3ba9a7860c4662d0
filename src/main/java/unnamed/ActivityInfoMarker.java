package unnamed;

// Marker type of the ActivityInfo constructor; callers pass null.
public class ActivityInfoMarker {
}
