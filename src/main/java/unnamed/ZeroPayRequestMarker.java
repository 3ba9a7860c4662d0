package unnamed;

// Marker type of the ViewBinderHolder constructor; callers pass null.
public class ZeroPayRequestMarker {
}
