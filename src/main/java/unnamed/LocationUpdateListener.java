/*
 * Receives the results of a location request: it logs each one, hides the loading dialog and
 * passes coordinates to LocationOwner. A successful update passes longitude, then latitude. An
 * error passes -1.0 for both, so the owner still gets a call. An update reported without success
 * only hides the loader and leaves the owner's location unchanged.
 */
package unnamed;

import android.location.Location;

import com.brilalin.sws.device.location.LocationConf;
import com.brilalin.sws.device.location.OnRequestLocationListener;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.Convert;

import java.util.Stack;

public class LocationUpdateListener implements OnRequestLocationListener {

    public final LocationOwner owner;

    public final LoadingDialog loader;

    public void onUpdateLocationInfo(Location location, boolean success) {

        // The log line reads the provider and coordinates even when success is false, so location
        // must be non-null in that case too.
        DevLog.devLog("", IntentActions.decode("") +
                Convert.ComDate.currDateTimeMillisend() + PagingHelper.decode("") +
                location.getProvider() + IntentActions.decode("") + location.getLatitude()
                + PagingHelper.decode("") + location.getLongitude() + IntentActions.decode("") + success);

        loader.hideLoading();

        if (success) {
            // The argument order is longitude first, then latitude.
            LocationOwner.updateLocation(owner, location.getLongitude(), location.getLatitude());
        }
    }

    public LocationUpdateListener(LocationOwner owner, LoadingDialog loader) {
        this.owner = owner;
        this.loader = loader;
    }

    public void onStopUpdateLocationInfo(Stack<Location> data) {
        DevLog.devLog("", PagingHelper.decode(""));
    }

    public void onErrorLocationInfo(LocationConf.REQ_ERR_CD code) {

        DevLog.eLog("", PagingHelper.decode("") + code.name());
        loader.hideLoading();
        // -1.0 for both coordinates stands for a failed lookup; a missing call would leave the
        // owner waiting.
        LocationOwner.updateLocation(owner, -1.0, -1.0);
    }
}
