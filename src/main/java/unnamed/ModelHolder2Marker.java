package unnamed;

// Marker type of the ModelHolder2 constructor; callers pass null.
public class ModelHolder2Marker {
}
