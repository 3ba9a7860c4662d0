package unnamed;

// Marker type of the GiftJoinKeys constructor; callers pass null.
public class GiftKeysMarker {
}
