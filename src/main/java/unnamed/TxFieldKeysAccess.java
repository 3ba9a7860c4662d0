package unnamed;

// Marker type of the TxFieldKeys constructor; callers pass null.
public class TxFieldKeysAccess {
}
