package unnamed;

// Marker type of the ServiceHolder constructor; callers pass null.
public class AccessorMarker {
}
