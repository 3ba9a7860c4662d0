package unnamed;

// Marker type of the EmptyValues constructor; callers pass null.
public class EmptyValuesMarker {
}
