package unnamed;

// Marker type of the BarcodeResultKeys constructor; callers pass null.
public class BarcodeResultKeysMarker {
}
