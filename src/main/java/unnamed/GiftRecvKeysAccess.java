package unnamed;

// Marker type of the GiftRecvKeys constructor; callers pass null.
public class GiftRecvKeysAccess {
}
