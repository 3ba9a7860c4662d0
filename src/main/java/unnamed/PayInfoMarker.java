package unnamed;

// Marker type of the PayInfoConstants constructor; callers pass null.
public class PayInfoMarker {
}
