package unnamed;

// Marker type of the CodeNameBuilder constructor; callers pass null.
public class CodeNameBuilderTag {
}
