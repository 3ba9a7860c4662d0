package unnamed;

// Marker type of the AmountTxFieldKeys constructor; callers pass null.
public class AmountTxFieldKeysMarker {
}
