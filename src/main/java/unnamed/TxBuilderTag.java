package unnamed;

// Marker type of the SessionColumns constructor; callers pass null.
public class TxBuilderTag {
}
