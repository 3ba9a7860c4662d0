package unnamed;

// Marker type of the NativeCallParams constructor; callers pass null.
public class SyntheticAccess2 {
}
