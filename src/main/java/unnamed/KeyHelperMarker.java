package unnamed;

// Marker type of the KeyHelper constructor; callers pass null.
public class KeyHelperMarker {
}
