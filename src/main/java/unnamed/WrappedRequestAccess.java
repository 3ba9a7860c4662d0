package unnamed;

// Marker type of the WrappedRequest constructor; callers pass null.
public class WrappedRequestAccess {
}
