package unnamed;

// Marker type of the ParamHolder2 constructor; callers pass null.
public class ParamHolder2Marker {
}
