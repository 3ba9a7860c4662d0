package unnamed;

// Marker type of the GiftParams constructor; callers pass null.
public class GiftParamsAccess {
}
