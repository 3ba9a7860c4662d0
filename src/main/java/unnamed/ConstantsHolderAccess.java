package unnamed;

// Marker type of the ConstantsHolder constructor; callers pass null.
public class ConstantsHolderAccess {
}
