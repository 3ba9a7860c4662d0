package unnamed;

// Marker type of the BannerKeys and TransactionInfo constructors; callers pass null.
public class AccessMarker {
}
