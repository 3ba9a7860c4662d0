package unnamed;

// Marker type of the CardRequestKeys constructor; callers pass null.
public class CardKeysAccess {
}
