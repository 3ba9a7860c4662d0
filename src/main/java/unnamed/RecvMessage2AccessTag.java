package unnamed;

// Marker type of the RecordHolder constructor; callers pass null.
public class RecvMessage2AccessTag {
}
