/*
 * Lazily creates one process-wide holder for a fused location client from Google Play services.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public class LocationHelper {

    private static LocationHelper instance;

    private FusedLocationProviderClient fusedClient;

    public LocationHelper(Context context) {
        fusedClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * The method is synchronized, so only one instance is built. The client comes from the first
     * caller's context, and later contexts are ignored.
     */
    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) instance = new LocationHelper(context);
        return instance;
    }

    public FusedLocationProviderClient getFusedClient() {
        return fusedClient;
    }

}
