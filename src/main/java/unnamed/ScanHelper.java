/*
 * Starts the scanning activities from a host activity and reports their outcome as toasts.
 * initScanner must run first. It copies site and license values from the current UpdateManager
 * session into the scanner library's Constants, turns off the library debug flags, initializes the
 * library, and then opens either the background or the foreground scan activity. Both activities
 * are opened for a result under REQUEST_SCAN. checkScanResult then re-initializes the library and
 * maps the returned status to a message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.WellaVik.mVaccine.b2b2c.activity.BackgroundScanActivity;
import com.WellaVik.mVaccine.b2b2c.activity.ScanActivity;
import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.secureland.smartmedic.SmartMedic;
import com.secureland.smartmedic.core.Constants;
import com.brilalin.jex.action.JexBaseWebAction;

import org.json.JSONException;

public class ScanHelper {
    /**
     * Request code shared by both scan launches, so the host's onActivityResult must match 777.
     */
    public static final int REQUEST_SCAN = 777;

    private static final int BACKGROUND_CODE = 123456;
    private static final int SCAN_CODE = 12345;

    private Activity activity;

    public ScanHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Posts a ClearNotificationTask to the main looper, so it runs on the UI thread whichever
     * thread calls this.
     */
    public static void runOnMainThread(Context context) {
        new Handler(Looper.getMainLooper()).post(new ClearNotificationTask(context));
    }

    /**
     * Opens the background scan screen with a fixed set of boolean options. One of them is the
     * inverse of AppConfig.isEnabled().
     */
    private void startBackgroundScan() {
        Intent intent = new Intent(this.activity, BackgroundScanActivity.class);
        intent.putExtra(PagingHelper.decode(""), true);
        intent.putExtra(JexBaseWebAction.xorDecode(""), true);
        intent.putExtra(PagingHelper.decode(""), true);
        intent.putExtra(JexBaseWebAction.xorDecode(""), true);
        intent.putExtra(PagingHelper.decode(""), true);
        intent.putExtra(JexBaseWebAction.xorDecode(""), true);
        intent.putExtra(PagingHelper.decode(""), false);
        intent.putExtra(JexBaseWebAction.xorDecode(""), false);
        intent.putExtra(PagingHelper.decode(""), true);
        intent.putExtra(JexBaseWebAction.xorDecode(""), !AppConfig.isEnabled());
        intent.putExtra(PagingHelper.decode(""), false);
        intent.putExtra(JexBaseWebAction.xorDecode(""), false);
        intent.putExtra(PagingHelper.decode(""), true);
        intent.putExtra(JexBaseWebAction.xorDecode(""), true);
        intent.putExtra(PagingHelper.decode(""), true);
        this.activity.startActivityForResult(intent, REQUEST_SCAN);
    }

    public void initScanner(boolean background) throws JSONException {
        Constants.site_id = UpdateManager.getInstance().getSession().getResultCode();
        Constants.license_key = UpdateManager.getInstance().getSession().getVaccineFlag();

        Constants.debug = false;
        Global.debug = false;

        // If initialization fails, the exception is logged and the scan still starts.
        try {
            SmartMedic.init(this.activity);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }

        if (background) {
            startBackgroundScan();
            return;
        }
        startScanActivity();
    }

    /**
     * Opens the foreground scan screen with its own fixed boolean options.
     */
    private void startScanActivity() {
        Intent intent = new Intent(this.activity, ScanActivity.class);
        intent.putExtra(JexBaseWebAction.xorDecode(""), true);
        intent.putExtra(PagingHelper.decode(""), true);
        intent.putExtra(JexBaseWebAction.xorDecode(""), true);
        intent.putExtra(PagingHelper.decode(""), true);
        intent.putExtra(JexBaseWebAction.xorDecode(""), true);
        intent.putExtra(PagingHelper.decode(""), true);
        intent.putExtra(JexBaseWebAction.xorDecode(""), true);
        intent.putExtra(PagingHelper.decode(""), false);
        intent.putExtra(JexBaseWebAction.xorDecode(""), false);
        intent.putExtra(PagingHelper.decode(""), false);
        intent.putExtra(JexBaseWebAction.xorDecode(""), false);
        this.activity.startActivityForResult(intent, REQUEST_SCAN);
    }

    public void checkScanResult(boolean backgroundScan) {
        try {
            SmartMedic.init(this.activity);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }

        // A two-slot array is passed in with the scan call, and the third message uses its first
        // slot.
        String[] scanInfo = new String[2];
        String result = CommonUtil.c(this.activity, backgroundScan, scanInfo);

        // Results are compared in order against fixed strings, and anything unmatched falls
        // through to the last message. A duration of 0 is Toast.LENGTH_SHORT.
        if (result.equals("")) {
            Toast.makeText(this.activity, PagingHelper.decode(""), 0).show();
        } else if (result.equals(JexBaseWebAction.xorDecode(""))) {
            Toast.makeText(this.activity, PagingHelper.decode(""), 0).show();
        } else if (result.equals(JexBaseWebAction.xorDecode(""))) {
            Toast.makeText(this.activity, scanInfo[0] + PagingHelper.decode(""), 0).show();
        } else {
            Toast.makeText(this.activity, JexBaseWebAction.xorDecode(""), 0).show();
        }
    }

    /**
     * Always starts a background scan.
     */
    public void init() throws JSONException {
        initScanner(true);
    }
}
