package unnamed;

// Marker type of the DataHolder constructor; callers pass null.
public class DataHolderMarker {
}
