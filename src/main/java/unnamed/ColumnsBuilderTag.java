package unnamed;

// Marker type of the AffiliateColumns constructor; callers pass null.
public class ColumnsBuilderTag {
}
