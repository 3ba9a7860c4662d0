package unnamed;

// Marker type of the MemberAppKeys constructor; callers pass null.
public class MemberAppKeysMarker {
}
