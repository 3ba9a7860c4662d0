package unnamed;

// Marker type of the MemberKeyHolder constructor; callers pass null.
public class MemberKeyHolderAccess {
}
