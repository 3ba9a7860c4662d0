package unnamed;

// Marker type of the ItemTitleBuilder constructor; callers pass null.
public class TitleBuilderTag {
}
