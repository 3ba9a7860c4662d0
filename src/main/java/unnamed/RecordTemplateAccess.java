package unnamed;

// Marker type of the RecordTemplate constructor; callers pass null.
public class RecordTemplateAccess {
}
