package unnamed;

// Marker type of the LockParams constructor; callers pass null.
public class LockParamsAccess {
}
