package unnamed;

// Marker type of the QrCodeType constructor; callers pass null.
public class ZeroCodeAccessTag {
}
