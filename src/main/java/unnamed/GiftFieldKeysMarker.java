package unnamed;

// Marker type of the GiftFieldKeys and GiftFieldKeys2 constructors; callers pass null.
public class GiftFieldKeysMarker {
}
