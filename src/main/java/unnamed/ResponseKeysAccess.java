package unnamed;

// Marker type of the ResponseKeys2 constructor; callers pass null.
public class ResponseKeysAccess {
}
