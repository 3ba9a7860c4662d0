/*
 * Sends transaction requests through a Volley-based network object and turns the replies into
 * callbacks or error dialogs. The constructor builds the network with a timeout taken from the
 * session, adds common headers, and sets up cookie syncing on old platforms. requestNetwork
 * refreshes device info, may show a loading dialog, checks login and connectivity, and then posts
 * the request. The network calls back onNetworkResponse or onNetworkError, which end in
 * notifyResult (hide loading, then callback.onTxResult) or showError (hide loading, then a dialog
 * or callback.onTxEvent). loadingDialog is only assigned from outside, through the static setter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieSyncManager;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.selrora.bizzeropay.R;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.VolleyNetwork;
import com.brilalin.sws.network.internal.OnNetworkListener;
import com.brilalin.sws.network.tx.JSONHelper;
import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.ComUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequester implements OnNetworkListener {
    /**
     * Holds the network built by the most recently constructed requester, so syncSession can reach
     * it without an instance; each new requester replaces it.
     */
    private static VolleyNetwork sharedNetwork;
    private VolleyNetwork network;

    private Context context;
    private LoadingDialog loadingDialog;
    private TxResultCallback callback;
    private final String tag = this.getClass().getSimpleName();

    /**
     * Does nothing until at least one requester has been constructed.
     */
    public static void syncSession() {
        if (sharedNetwork == null) {
            return;
        }
        sharedNetwork.syncSessionWithWebView(AppConfig.BASE_URL);
    }

    public NetworkRequester(Context context, TxResultCallback callback) {
        this.context = context;
        this.callback = callback;

        // The default of 180000 ms is three minutes. It is replaced by the session's request
        // timeout when a session exists, and a JSONException while reading the session keeps the
        // default.
        int timeout = 180000;
        try {
            BrandResponseRecord session = UpdateManager.getInstance().getSession();
            if (session != null) {
                timeout = session.getRequestTimeout();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same network is stored in the instance field and the static field, so syncSession
        // acts on this requester's network until another requester is built.
        sharedNetwork = network = new VolleyNetwork(this.context, this, timeout);
        // Common headers attached to every request from this network. The user-agent value is a
        // system property followed by a decoded separator and AppConfig.APP_AGENT.
        HashMap<String, String> headers = new HashMap<>();
        headers.put(ResponseInfo.decodeXor(""), ApiResponse.xorDecode(""));
        headers.put(ResponseInfo.decodeXor(""), ApiResponse.xorDecode(""));
        String property = System.getProperty(ResponseInfo.decodeXor(""));
        String userAgent = property + ApiResponse.xorDecode("") + AppConfig.APP_AGENT;
        headers.put(ResponseInfo.decodeXor(""), userAgent);
        DevLog.devLog("", ApiResponse.xorDecode("") + userAgent);

        network.setComHeaders(headers);

        // Before Lollipop, CookieSyncManager.getInstance throws until createInstance has been
        // called, so the exception is logged and taken as the signal to create the instance with
        // this context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                CookieSyncManager.getInstance();
            } catch (Exception e) {
                ErrorDialogs.logException(e);
                CookieSyncManager.createInstance(context);
            }
        }

    }


    public void request(String trxCode, TxMessage message, boolean isProgress) {
        // trxCode goes in requestNetwork's first parameter, which is compared against known values
        // and reported to callbacks. The full string built from AppConfig.BASE_URL, trxCode and
        // two decoded pieces goes in the second parameter.
        requestNetwork(trxCode, AppConfig.BASE_URL+ApiResponse.xorDecode("")+trxCode+ResponseInfo.decodeXor(""), message, isProgress);
    }

    private void resetState() {
        DeviceInfo.getInstance(context).refresh();
    }

    public void requestNetwork(String url, String method, TxMessage txMessage, boolean isProgress) {
        try {
            // Runs before every request so that the login check below reads current device state.
            resetState();

            if (isProgress) {
                // The loading dialog is posted to the UI thread through runOnUi with a null
                // argument.
                showLoading();
            }

            DeviceInfo di = DeviceInfo.getInstance(context);
            // When not logged in, a request whose url matches one of the listed values is dropped
            // here, without an error dialog or a callback.
            if (!di.isLoggedIn() && ("".equals(url) || "".equals(url) || "".equals(url) || "".equals(url))) {
                return;
            }


            // The context must be an Activity. Any other context throws ClassCastException, which
            // the catch below turns into an error.
            boolean isConnected = ComUtil.getNetworkStatus((Activity) context);
            if (!isConnected) {
                showError(url, ApiResponse.xorDecode(""), null);
                return;
            }

            // Without a message the plain overload is used. Otherwise the send message is
            // converted to JSON and sent as a single form field whose value is the JSON text.
            if (txMessage == null) {
                network.requestVolleyNetwork(url, true, method, false);
            } else {
                JSONObject wrapper = (JSONObject) JSONHelper.toJSON(txMessage.getSendMessage());
                HashMap<String, String> fields = new HashMap<>();
                fields.put("", wrapper.toString());
                network.requestVolleyNetwork(url, true, method, fields, false);
            }
        } catch (Exception e) {
            // Any failure while preparing the request is logged and reported through showError
            // with a decoded state.
            ErrorDialogs.logException(e);
            showError(url, ResponseInfo.decodeXor(""), null);
        }

    }

    private void runOnUi(String xml) {
        DevLog.devLog(getClass().getSimpleName(), getClass().getSimpleName()+ResponseInfo.decodeXor(""));
            try {
                Activity activity;
                activity = (Activity) context;
                // Posts a ShowMessageTask built from this requester, the activity and xml onto the
                // UI thread. A non-Activity context is logged and nothing is posted.
                activity.runOnUiThread(new ShowMessageTask(this, activity, xml));
            } catch (ClassCastException e) {
                ErrorDialogs.logException(e);
                return;
            }

    }

    public void requestWithoutMessage(String url, String host, boolean isProgress) {
        // Same as requestNetwork with no message body, so the plain network overload is used.
        requestNetwork(url, host, null, isProgress);
    }

    private void showLoading() {
        runOnUi(null);
    }

    private void hideLoading() {

        DevLog.devLog(getClass().getSimpleName(), getClass().getSimpleName()+ResponseInfo.decodeXor("")+(loadingDialog==null));
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            return;
        }
        // Does nothing when no loading dialog has been set through setLoadingDialog.
        loadingDialog.hideLoading();
    }

    /**
     * The static accessors below give helper classes access to this requester's private context,
     * loading dialog and callback.
     */
    public static Context getContext(NetworkRequester requester) {
        return requester.context;
    }

    public static LoadingDialog getLoadingDialog(NetworkRequester requester) {
        return requester.loadingDialog;
    }

    public static LoadingDialog setLoadingDialog(NetworkRequester requester, LoadingDialog dialog) {
        requester.loadingDialog = dialog;
        return dialog;
    }

    public static TxResultCallback getCallback(NetworkRequester requester) {
        return requester.callback;
    }

    public void requestWithDefaults(String url, boolean isProgress) {
        // Same shape as request: url goes in the first parameter, and the address built around it
        // uses a different pair of decoded pieces.
        requestNetwork(url, AppConfig.BASE_URL+ResponseInfo.decodeXor("")+url+ApiResponse.xorDecode(""), null, isProgress);
    }

    private void showError(String url, String message, Object error) {
        // Each error first refreshes device state and hides loading. The handling is then chosen
        // by state: the first match clears the session and shows a dialog with
        // AutoLogoutDialogListener, and the second shows one with ActivityDialogListener. Listed
        // urls skip the dialog and go to callback.onTxEvent, one url is ignored, and every other
        // case gets a dialog with DialogClickListener2.
        resetState();
        hideLoading();

        String msg = getErrorMessage(this.context, url, message, error);
        String title;
        // Release builds use only the state as the title; other builds prefix the url and a
        // decoded separator.
        if (AppConfig.isRelease()) {
            title = message;
        } else {
            title = url+ApiResponse.xorDecode("") + message;
        }
        String state = message;

        if ("".equals(state)) {
            DeviceInfo.getInstance(this.context).clearSession();

            ErrorDialogs.showMessage(this.context, msg, title, new AutoLogoutDialogListener(this, url, message, error));
        } else if ("".equals(state)) {
            ErrorDialogs.showMessage(this.context, msg, title, new ActivityDialogListener(this));
        } else if ("".equals(url)
                || "".equals(url)
                || "".equals(url)
                || "".equals(url)) {

            // With no callback, errors for these urls produce neither a dialog nor an event.
            if (this.callback == null) {
                return;
            }

            this.callback.onTxEvent(this.context, url, title, error);
        } else {
            if ("".equals(url)) {
                return;
            }

            ErrorDialogs.showMessage(this.context, msg, title, new DialogClickListener2(this, state, url, error));
        }
    }

    @Override
    public void onNetworkError(String url, Object error) {
        DevLog.eLog(tag, ResponseInfo.decodeXor("")+url);
        DevLog.eLog(tag, ApiResponse.xorDecode("")+error);

        String errMsg = "";
        // TimeoutError extends VolleyError, so it is tested inside the Volley branch. Other Volley
        // errors include the HTTP status code when the server sent a response. Non-Volley errors
        // use their toString text.
        if (error instanceof VolleyError) {
            if (error instanceof TimeoutError) {
                errMsg = ResponseInfo.decodeXor("");
            } else {
                if (((VolleyError) error).networkResponse != null) {
                    DevLog.eLog(tag, ApiResponse.xorDecode("")+((VolleyError) error).networkResponse.statusCode);
                    // new String(byte[]) decodes the response body with the platform's default
                    // charset.
                    DevLog.eLog(tag, ResponseInfo.decodeXor("")+new String(((VolleyError) error).networkResponse.data));
                    errMsg = ApiResponse.xorDecode("")+((VolleyError) error).networkResponse.statusCode+ResponseInfo.decodeXor("");
                } else {
                    errMsg = ApiResponse.xorDecode("");
                }
            }
        } else {
            DevLog.eLog(tag, ResponseInfo.decodeXor("")+error.toString());
            errMsg = error.toString();
        }

        // errMsg is passed as the error object. getErrorMessage therefore sees a String and, for
        // the server-error state, appends it to the message.
        showError(url, ApiResponse.xorDecode(""), errMsg);
    }

    @Override
    public void onNetworkResponse(String url, Object response) {
        DevLog.iLog(tag, ApiResponse.xorDecode("")+url);
        DevLog.iLog(tag, ResponseInfo.decodeXor("")+response);

        JSONObject jsonObj;
        try {
            JSONObject responseObject;
            try {
                // URLDecoder.decode throws IllegalArgumentException on malformed % escapes, which
                // leads to a retry that parses the raw text. An unknown charset throws
                // UnsupportedEncodingException, which skips this inner catch and reaches the outer
                // handler.
                String decodedStr = URLDecoder.decode(response.toString(), ApiResponse.xorDecode(""));
                responseObject = new JSONObject(decodedStr);
            } catch (JSONException | IllegalArgumentException exception) {
                ErrorDialogs.logException(exception);
                responseObject = new JSONObject(response.toString());
            }
            if ("".equals(url) || "".equals(url)) {
                JSONObject tk = responseObject.optJSONObject(ResponseInfo.decodeXor(""));

                // A missing nested object is an error. The top-level fields are read as msg and
                // code, and showError receives code as the state and msg as the error.
                if (tk == null) {
                    String msg = responseObject.optString(ApiResponse.xorDecode(""));
                    String code = responseObject.optString(ResponseInfo.decodeXor(""));

                    showError(url, code, msg);
                    return;
                }

                JSONArray jsonArrayMsg = tk.getJSONArray(ApiResponse.xorDecode(""));
                // An empty array is handled the same way as a missing object.
                if (jsonArrayMsg.length() <= 0) {
                    String msg = responseObject.optString(ResponseInfo.decodeXor(""));
                    String code = responseObject.optString(ApiResponse.xorDecode(""));

                    showError(url, code, msg);
                } else {
                    // Only the first array element is delivered; any further elements are ignored.
                    JSONObject messageObj = jsonArrayMsg.getJSONObject(0);
                    notifyResult(url, messageObj);
                }
            } else {
                // getJSONObject and getBoolean throw JSONException when their key is missing, and
                // the catch below reports that as an error.
                jsonObj = responseObject.getJSONObject("");
                boolean error = jsonObj.getBoolean("");

                if (error) {
                    showError(url, jsonObj.optString(""), jsonObj.optString(""));
                } else {
                    notifyResult(url, responseObject);
                }
            }
        } catch (JSONException e) {
            // Each failure type maps to its own decoded state, and getErrorMessage uses the state
            // to choose the text shown.
            ErrorDialogs.logException(e);
            showError(url, ResponseInfo.decodeXor(""), null);
        } catch (UnsupportedEncodingException e) {
            ErrorDialogs.logException(e);
            showError(url, ApiResponse.xorDecode(""), null);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
            showError(url, ResponseInfo.decodeXor(""), null);
        }

    }

    private void notifyResult(String url, JSONObject response) {
        // Mirrors showError's first steps, so the loading dialog is hidden on success as well as
        // on failure.
        resetState();
        hideLoading();

        if (this.callback == null) {
            return;
        }

        this.callback.onTxResult(context, url, response);
    }

    /**
     * Chooses a string resource by comparing state against decoded codes in order, so state must
     * not be null. For the server-error state, a String error is appended to the resource text.
     */
    public static String getErrorMessage(Context context, String url, String state, Object error) {
        String resultMsg;
        if (state.equals(ApiResponse.xorDecode(""))) {
            resultMsg = context.getString(R.string.err_tran_network_connection_unstable_msg);
        } else if (state.equals(ResponseInfo.decodeXor(""))) {
            resultMsg = context.getString(R.string.err_tran_network_server_msg);
            if (error instanceof String) {
                resultMsg = resultMsg+ApiResponse.xorDecode("")+error;
            }
        } else if (state.equals(ResponseInfo.decodeXor(""))
                || state.equals(ApiResponse.xorDecode(""))
                || state.equals(ResponseInfo.decodeXor(""))) {
            resultMsg = context.getString(R.string.err_tran_network_default_msg);
        } else if (state.startsWith("")) {
            resultMsg = context.getString(R.string.err_tran_network_default_msg);
        } else {
            if (error instanceof String) {
                resultMsg = error.toString();
            } else {
                resultMsg = context.getString(R.string.err_tran_network_default_msg);
            }

        }

        return resultMsg;
    }
}
