package unnamed;

// Marker type of the GiftRequestFields constructor; callers pass null.
public class JsonResponseAccessTag {
}
