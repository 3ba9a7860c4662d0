package unnamed;

// Marker type of the PagingKeys2 constructor; callers pass null.
public class PagingKeys2Marker {
}
