/*
 * Constant holder with two bridge action names, one for a history back call and one for a back
 * action; it has no state or behaviour.
 */
package unnamed;

public class WebBridgeActions {

    public static final String HISTORY_BACK = "_BRIDGE.historyBack";
    public static final String UF_BACK = "uf_back";

}
