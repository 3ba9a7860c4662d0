package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The screen that asks for the device's location: it ends with the location found
 * (-1 for none) as its result.
 */
public class GpsLocationActivity extends Activity {

    public static void onLocationResult(GpsLocationActivity activity, double latitude, double longitude) {
        Intent data = new Intent();
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        activity.setResult(latitude == -1 && longitude == -1 ? RESULT_CANCELED : RESULT_OK, data);
        activity.finish();
    }
}
