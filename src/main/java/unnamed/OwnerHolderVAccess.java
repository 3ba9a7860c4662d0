package unnamed;

// Marker type of the OwnerHolderV constructor; callers pass null.
public class OwnerHolderVAccess {
}
