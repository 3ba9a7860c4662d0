package unnamed;

// Marker type of the CardKeyHolder constructor; callers pass null.
public class CardKeyMarker {
}
