package unnamed;

// Marker type of the NotificationKeys constructor; callers pass null.
public class NotificationKeysMarker {
}
