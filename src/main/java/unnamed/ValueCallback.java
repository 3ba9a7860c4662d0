/*
 * Callback contract that receives one value together with its key.
 */
package unnamed;

public interface ValueCallback {
    void onValue(String key, Object value);
}
