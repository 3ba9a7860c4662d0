package unnamed;

// Marker type of the PgSchemeConfig constructor; callers pass null.
public class PgSchemeConfigMarker {
}
