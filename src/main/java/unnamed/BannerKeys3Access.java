package unnamed;

// Marker type of the BannerKeys3 constructor; callers pass null.
public class BannerKeys3Access {
}
