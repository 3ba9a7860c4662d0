package unnamed;

// Marker type of the PrefValues constructor; callers pass null.
public class PrefValuesAccess {
}
