package unnamed;

// Marker type of the ModelHolder constructor; callers pass null.
public class GiftDetailMessageAccess {
}
