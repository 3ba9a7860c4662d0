/*
 * Contract for a handler that receives action requests, three-string notifications and named
 * boolean flags.
 */
package unnamed;

import org.json.JSONException;

public interface WebBridgeCallback {
    void handleRequest(ActionRequest actionRequest) throws JSONException;
    void notify(String str, String str2, String str3);
    void setFlag(String str, boolean z);
}
