package unnamed;

// Marker type of the RspsScreenConfig constructor; callers pass null.
public class ScreenArgs {
}
