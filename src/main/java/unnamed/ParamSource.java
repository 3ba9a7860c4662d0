package unnamed;

// Marker type of the ParamKeys constructor; callers pass null.
public class ParamSource {
}
