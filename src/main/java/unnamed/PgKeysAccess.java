package unnamed;

// Marker type of the PgResponseKeys constructor; callers pass null.
public class PgKeysAccess {
}
