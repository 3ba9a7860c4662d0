package unnamed;

// Marker type of the SessionHolder constructor; callers pass null.
public class SessionHolderAccess {
}
