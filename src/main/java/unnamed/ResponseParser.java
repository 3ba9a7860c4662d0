package unnamed;

// Marker type of the ResultInfo constructor; callers pass null.
public class ResponseParser {
}
