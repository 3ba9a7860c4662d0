package unnamed;

// Marker type of the PagingKeys constructor; callers pass null.
public class PagingAccessTag {
}
