package unnamed;

// Marker type of the MemberCodeHolder constructor; callers pass null.
public class SendTxMessageAccess {
}
