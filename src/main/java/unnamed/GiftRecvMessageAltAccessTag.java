package unnamed;

// Marker type of the MemberResultFields constructor; callers pass null.
public class GiftRecvMessageAltAccessTag {
}
