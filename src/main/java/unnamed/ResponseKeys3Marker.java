package unnamed;

// Marker type of the ResponseKeys3 constructor; callers pass null.
public class ResponseKeys3Marker {
}
