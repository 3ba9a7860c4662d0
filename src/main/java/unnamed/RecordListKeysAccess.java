package unnamed;

// Marker type of the RecordListKeys constructor; callers pass null.
public class RecordListKeysAccess {
}
