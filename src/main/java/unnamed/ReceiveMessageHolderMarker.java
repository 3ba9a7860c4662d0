package unnamed;

// Marker type of the ReceiveMessageHolder constructor; callers pass null.
public class ReceiveMessageHolderMarker {
}
