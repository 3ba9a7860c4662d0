package unnamed;

// Marker type of the KeyedParams constructor; callers pass null.
public class KeyedParamsAccess {
}
