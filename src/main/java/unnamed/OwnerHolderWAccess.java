package unnamed;

// Marker type of the OwnerHolderW constructor; callers pass null.
public class OwnerHolderWAccess {
}
