package unnamed;

// Marker type of the ResponseKeys constructor; callers pass null.
public class ResponseHolder {
}
