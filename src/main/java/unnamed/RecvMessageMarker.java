package unnamed;

// Marker type of the HolderWrapper constructor; callers pass null.
public class RecvMessageMarker {
}
