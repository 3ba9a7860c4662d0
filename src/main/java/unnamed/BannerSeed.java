package unnamed;

// Marker type of the GiftBoxFields constructor; callers pass null.
public class BannerSeed {
}
