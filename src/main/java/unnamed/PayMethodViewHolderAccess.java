package unnamed;

// Marker type of the PayMethodViewHolder constructor; callers pass null.
public class PayMethodViewHolderAccess {
}
