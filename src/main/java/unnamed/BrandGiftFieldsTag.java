package unnamed;

// Marker type of the BrandGiftFields constructor; callers pass null.
public class BrandGiftFieldsTag {
}
