package unnamed;

// Marker type of the ServiceKeyHolder constructor; callers pass null.
public class ServiceKeyMarker {
}
