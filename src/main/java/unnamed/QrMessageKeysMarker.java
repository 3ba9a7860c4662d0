package unnamed;

// Marker type of the QrMessageKeys constructor; callers pass null.
public class QrMessageKeysMarker {
}
