/*
 * Holds a bridge and a script string so the bridge's static dispatchAction can run later, for
 * example when posted to another thread's queue.
 */
package unnamed;

import com.brilalin.jex.WebActionBridge;

public class WebBridgeRunnable implements Runnable {
    public final WebActionBridge bridge;
    public final String script;

    public WebBridgeRunnable(WebActionBridge bridge, String script) {
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public void run() {
        WebActionBridge.dispatchAction(bridge, script);
    }
}
