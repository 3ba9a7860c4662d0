package unnamed;

// Marker type of the ServiceStatusHolder constructor; callers pass null.
public class ServiceStatusHolderAccess {
}
