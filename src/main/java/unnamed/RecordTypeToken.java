package unnamed;

// Marker type of the RecordType constructor; callers pass null.
public class RecordTypeToken {
}
