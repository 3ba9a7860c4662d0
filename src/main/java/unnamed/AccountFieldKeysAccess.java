package unnamed;

// Marker type of the AccountFieldKeys constructor; callers pass null.
public class AccountFieldKeysAccess {
}
