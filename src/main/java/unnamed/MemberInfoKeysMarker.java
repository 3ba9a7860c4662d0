package unnamed;

// Marker type of the MemberInfoKeys constructor; callers pass null.
public class MemberInfoKeysMarker {
}
