package unnamed;

// Marker type of the SaleKeys constructor; callers pass null.
public class SaleKeysToken {
}
