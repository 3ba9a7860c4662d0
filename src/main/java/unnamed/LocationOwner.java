package unnamed;

/**
 * Keeps the last location that a location request handed over (-1 for none).
 */
public class LocationOwner {
    private double longitude = -1.0;
    private double latitude = -1.0;

    public static void updateLocation(LocationOwner owner, double longitude, double latitude) {
        owner.longitude = longitude;
        owner.latitude = latitude;
    }
}
