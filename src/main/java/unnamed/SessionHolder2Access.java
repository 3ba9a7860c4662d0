package unnamed;

// Marker type of the SessionHolder2 constructor; callers pass null.
public class SessionHolder2Access {
}
