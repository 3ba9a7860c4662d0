package unnamed;

// Marker type of the RequestFields constructor; callers pass null.
public class RequestFieldsMarker {
}
