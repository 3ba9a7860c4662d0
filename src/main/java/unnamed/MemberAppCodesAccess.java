package unnamed;

// Marker type of the MemberAppCodes constructor; callers pass null.
public class MemberAppCodesAccess {
}
