package unnamed;

// Marker type of the ResponseFieldKeys constructor; callers pass null.
public class ResponseFieldKeysAccess {
}
