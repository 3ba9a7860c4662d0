package unnamed;

// Marker type of the WithdrawKeys constructor; callers pass null.
public class WithdrawKeysAccess {
}
