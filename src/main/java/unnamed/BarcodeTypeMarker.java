package unnamed;

// Marker type of the BarcodeTypeConstants constructor; callers pass null.
public class BarcodeTypeMarker {
}
