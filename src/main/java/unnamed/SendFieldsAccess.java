package unnamed;

// Marker type of the SendFields constructor; callers pass null.
public class SendFieldsAccess {
}
