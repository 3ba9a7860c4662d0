package unnamed;

// Marker type of the ServiceParams constructor; callers pass null.
public class ServiceParamsMarker {
}
