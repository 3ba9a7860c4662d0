/*
 * Received-message wrapper that reads a result code and a message from the parsed body.
 * KeyedParams supplies both field names.
 */
package unnamed;

import org.json.JSONException;

public class ResultJson extends ResultMessage3 {

    private KeyedParams keyProvider = new KeyedParams(this, null);

    public ResultJson(Object raw) throws Exception { super(raw); }

    public String getCode() throws JSONException { return getString(KeyedParams.getFieldName(keyProvider)); }

    public String getMessage() throws JSONException { return getString(KeyedParams.getDefaultValue(keyProvider)); }
}
