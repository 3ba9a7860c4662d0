package unnamed;

// Marker type of the ServiceHolder2 constructor; callers pass null.
public class SyntheticAccess {
}
