package unnamed;

// Marker type of the RequestHolder constructor; callers pass null.
public class ZeroCodeMarker {
}
