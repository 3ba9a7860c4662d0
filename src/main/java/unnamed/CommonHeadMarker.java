package unnamed;

// Marker type of the CommonHeadConstants constructor; callers pass null.
public class CommonHeadMarker {
}
