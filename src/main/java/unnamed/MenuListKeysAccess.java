package unnamed;

// Marker type of the MenuListKeys constructor; callers pass null.
public class MenuListKeysAccess {
}
