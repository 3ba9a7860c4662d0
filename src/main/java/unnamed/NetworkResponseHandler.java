/*
 * Handles transaction results for MainFragment: it logs each result, and for the one transaction
 * code it checks, it reads a next URL and a JSON payload, splits the payload's entries into a
 * header map and a body map, and sends them to that URL through VolleyNetwork. Which sendRequest
 * overload runs depends on the response's isGiftJoinYnEmpty check. Both overloads show a loading
 * view with the session value before sending and pass 180000 to VolleyNetwork. Event callbacks log
 * the status, error code and payload and hide the loading view.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.R;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.VolleyNetwork;
import com.brilalin.sws.network.tx.JSONHelper;
import com.brilalin.sws.util.Convert;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public class NetworkResponseHandler implements TxResultCallback{
    public final MainFragment host;
    public final LoadingDialog progressView;
    public final RecordNode session;

    public NetworkResponseHandler(MainFragment host, LoadingDialog progressView, RecordNode session) {
        this.host = host;
        this.progressView = progressView;
        this.session = session;

    }

    @Override
    public void onTxResult(Context context, String txCode, Object recv) {
        DevLog.iLog(MainFragment.getLogTag(host), StringCodec.decode("")+ txCode );
        DevLog.iLog(MainFragment.getLogTag(host), TxRecord.decodeString("")+ recv );

        // Any other transaction code is only logged.
        if("".equals(txCode)){
            try {
                JsonResponse response = new JsonResponse(recv);
                String nextUrl = response.getNextUrl();

                String cardTypeStr = response.getNativeResult();
                JSONObject cardTypeJson = new JSONObject(cardTypeStr);
                HashMap<String, Object> cardTypeObj = JSONHelper.toHashMap(cardTypeJson);

                Set<String> keySet = cardTypeObj.keySet();
                HashMap<String, String> msgBodyMap = new HashMap<>();
                HashMap<String, String> httpHeaderMap = new HashMap<>();
                // Each value is cast to String, so a non-string JSON value throws and ends in the
                // error dialog.
                for (String key : keySet) {
                    String plainText = (String) cardTypeObj.get(key);
                    // One key is routed to the header map and left out of the body; every other
                    // key goes to the body.
                    if (StringCodec.decode("").equals(key)){
                        httpHeaderMap.put(key, Convert.null2void(plainText));
                        continue;
                    }
                    msgBodyMap.put(key, Convert.null2void(plainText));
                }

                // When the check is true the extracted headers are sent; otherwise the header map
                // is dropped and only the agent header is sent.
                if (response.isGiftJoinYnEmpty()){
                    sendRequest(context, nextUrl, msgBodyMap, httpHeaderMap);
                } else {
                    sendRequest(context, nextUrl, msgBodyMap);
                }
            } catch (Exception exception) {
                // An exception from parsing or request setup is reported through an error dialog.
                ErrorDialogs.showError(context, exception, null);
            }
        }
    }

    @Override
    public void onTxEvent(Context context, String statusCode, String errorCode, Object recv) {
        DevLog.eLog(MainFragment.getLogTag(host), TxRecord.decodeString("")+ statusCode);
        DevLog.eLog(MainFragment.getLogTag(host), StringCodec.decode("")+ errorCode);
        DevLog.eLog(MainFragment.getLogTag(host), TxRecord.decodeString("")+ recv);
        // Hides the loading view on every transaction event.
        progressView.hideLoading();
    }

    /**
     * Adds the agent entry to the header map the caller passes in, changing that map in place.
     */
    private void sendRequest(Context context, String url, HashMap<String, String> body, HashMap<String, String> header) {

        // The loading text fills the move_main_menu format with the session's value.
        progressView.showLoadingWithText(String.format(host.getString(R.string.move_main_menu), session.getValue()));

        // The result comes back through SendRequestWithHeadersCallback, which gets this handler,
        // the context and the target URL.
        VolleyNetwork volleyNetwork = new VolleyNetwork(context, new SendRequestWithHeadersCallback(this, context, url), 180000);
        String mAgent = System.getProperty(StringCodec.decode(""));
        // The agent string is a system property value followed by a separator and
        // AppConfig.AGENT_SUFFIX; if the property is missing, StringBuilder inserts the text null.
        String mAgentUa = new StringBuilder().insert(0, mAgent).append(TxRecord.decodeString("")).append(AppConfig.AGENT_SUFFIX).toString();

        header.put(StringCodec.decode(""), mAgentUa);
        DevLog.devLog("", TxRecord.decodeString("") + mAgentUa);
        volleyNetwork.setComHeaders(header);
        volleyNetwork.requestVolleyNetwork(StringCodec.decode(""), true, url, body, false);
    }

    /**
     * Builds a fresh header map holding only the agent entry and reports through
     * NetworkResultListener.
     */
    private void sendRequest(Context context, String url, HashMap<String, String> body) {

        progressView.showLoadingWithText(String.format(host.getString(R.string.move_main_menu), session.getValue()));

        VolleyNetwork volleyNetwork = new VolleyNetwork(context, new NetworkResultListener(this, context, url), 180000);
        HashMap<String, String> headers = new HashMap<>();
        String mAgent = System.getProperty(TxRecord.decodeString(""));
        String mAgentUa = new StringBuilder().insert(0, mAgent).append(StringCodec.decode("")).append(AppConfig.AGENT_SUFFIX).toString();

        headers.put(TxRecord.decodeString(""), mAgentUa);
        DevLog.devLog("", StringCodec.decode("") + mAgentUa);
        volleyNetwork.setComHeaders(headers);
        volleyNetwork.requestVolleyNetwork(TxRecord.decodeString(""), true, url, body, false);
    }
}
