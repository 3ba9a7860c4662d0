package unnamed;

// Marker type of the CursorBlinker constructor; callers pass null.
public class CursorBlinkerMarker {
}
