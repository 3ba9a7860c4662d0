package unnamed;

// Marker type of the QrCardKeys constructor; callers pass null.
public class QrCardKeysMarker {
}
