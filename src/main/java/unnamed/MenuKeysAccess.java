package unnamed;

// Marker type of the MenuKeys constructor; callers pass null.
public class MenuKeysAccess {
}
