package unnamed;

// Marker type of the GiftKeys and GiftRequestKeys constructors; callers pass null.
public class GiftKeysAccess {
}
