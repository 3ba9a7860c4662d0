package unnamed;

// Marker type of the ServiceHolder4 constructor; callers pass null.
public class ServiceHolderToken {
}
