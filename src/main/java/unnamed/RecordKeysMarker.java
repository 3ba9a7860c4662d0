package unnamed;

// Marker type of the RecordKeys constructor; callers pass null.
public class RecordKeysMarker {
}
