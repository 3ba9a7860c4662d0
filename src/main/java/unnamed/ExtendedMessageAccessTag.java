package unnamed;

// Marker type of the ReceiverHolder constructor; callers pass null.
public class ExtendedMessageAccessTag {
}
