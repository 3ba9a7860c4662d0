package unnamed;

// Marker type of the CancelFieldKeys constructor; callers pass null.
public class CancelFieldKeysAccess {
}
