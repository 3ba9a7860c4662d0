package unnamed;

// Marker type of the BrandMemberKeys constructor; callers pass null.
public class BrandMemberKeysAccess {
}
