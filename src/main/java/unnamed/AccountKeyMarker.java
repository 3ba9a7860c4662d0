package unnamed;

// Marker type of the AccountKeyHolder constructor; callers pass null.
public class AccountKeyMarker {
}
