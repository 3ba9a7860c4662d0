package unnamed;

// Marker type of the RequestWrapper constructor; callers pass null.
public class RequestWrapperAccess {
}
