package unnamed;

// Marker type of the PriceHolder constructor; callers pass null.
public class PriceHolderAccess {
}
