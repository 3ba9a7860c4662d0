package unnamed;

// Marker type of the AffiliateKeys constructor; callers pass null.
public class TxParamHolder {
}
