/*
 * Receives callbacks from a location request and reports the outcome to a WebViewFragment. Each of
 * the three callbacks first hides the loading dialog, so the spinner goes away on update, stop and
 * error alike. Live updates are only logged; the fragment gets a location only when updates stop
 * and the stack of collected fixes is not empty, and on error it gets a failure callback instead.
 */
package unnamed;

import android.location.Location;

import com.brilalin.sws.device.location.LocationConf;
import com.brilalin.sws.device.location.OnRequestLocationListener;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.Convert;

import java.util.Stack;

/**
 * 위치정보 수신 리스너
 */
public class LocationRequestListener implements OnRequestLocationListener {
    public final WebViewFragment locationHandler;
    public final LoadingDialog controller;

    public LocationRequestListener(WebViewFragment locationHandler, LoadingDialog controller) {
        this.locationHandler = locationHandler;
        this.controller = controller;
    }

    @Override
    public void onUpdateLocationInfo(Location location, boolean isNewData) {
        // Logs time, provider, latitude, longitude and whether the fix is new; the location is not
        // forwarded from here.
        DevLog.devLog("", StringDecoder.decode("")
                + Convert.ComDate.currDateTimeMillisend() + ErrorDialogs.xorDecode("")
                + location.getProvider() + StringDecoder.decode("")
                + location.getLatitude() + ErrorDialogs.xorDecode("")
                + location.getLongitude() + StringDecoder.decode("") + isNewData);

        controller.hideLoading();
    }

    @Override
    public void onStopUpdateLocationInfo(Stack<Location> locationStack) {
        DevLog.devLog("", ErrorDialogs.xorDecode(""));
        controller.hideLoading();
        try {
            // A null or empty stack gives the fragment nothing, so it hears neither a location nor
            // an error from this path.
            if (locationStack != null && !locationStack.isEmpty()) {
                // pop returns the fix pushed last, so the most recent location wins; for a stack
                // holding fixes A then B, B is sent.
                Location location = locationStack.pop();
                locationHandler.onLocationReceived(location);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorLocationInfo(LocationConf.REQ_ERR_CD req_err_cd) {
        // The error code's enum name is logged for diagnosis.
        DevLog.eLog("", StringDecoder.decode("")
                + req_err_cd.name());
        controller.hideLoading();
        // The false flag reports failure to the page, with the three string arguments left empty.
        WebViewFragment.sendCallbackFromStatic(locationHandler, false, "", "", "");
    }
}
