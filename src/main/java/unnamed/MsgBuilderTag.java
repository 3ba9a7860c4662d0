package unnamed;

// Marker type of the MemberColumns constructor; callers pass null.
public class MsgBuilderTag {
}
