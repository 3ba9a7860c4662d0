package unnamed;

// Marker type of the ServiceHolder3 constructor; callers pass null.
public class CommonTxMarker {
}
