package unnamed;

// Marker type of the DraftHolder constructor; callers pass null.
public class SendTxMessageAccessTag {
}
