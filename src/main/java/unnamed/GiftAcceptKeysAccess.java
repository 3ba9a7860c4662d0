package unnamed;

// Marker type of the GiftAcceptKeys constructor; callers pass null.
public class GiftAcceptKeysAccess {
}
