package unnamed;

// Marker type of the ChannelParams constructor; callers pass null.
public class ChannelParamsMarker {
}
