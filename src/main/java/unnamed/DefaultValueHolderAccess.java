package unnamed;

// Marker type of the DefaultValueHolder constructor; callers pass null.
public class DefaultValueHolderAccess {
}
