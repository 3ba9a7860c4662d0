package unnamed;

// Marker type of the BannerPrefKeys constructor; callers pass null.
public class BannerPrefKeysAccess {
}
