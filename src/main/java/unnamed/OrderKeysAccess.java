package unnamed;

// Marker type of the OrderKeys constructor; callers pass null.
public class OrderKeysAccess {
}
