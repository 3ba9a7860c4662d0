package unnamed;

// Marker type of the RecvTxMessageHolder constructor; callers pass null.
public class RecvTxMessageHolderMarker {
}
