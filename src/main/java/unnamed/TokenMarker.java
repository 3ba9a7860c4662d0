package unnamed;

// Marker type of the TokenHolder constructor; callers pass null.
public class TokenMarker {
}
