/*
 * Runnable that, when run, dispatches a fixed pair of values through ResultDispatcher to the
 * stored Handler.
 */
package unnamed;

import android.os.Handler;

import com.brilalin.jex.WebActionBridge;

public class ResultPostRunnable implements Runnable{
    public final DeviceInfo bridge;
    public final Handler handler;

    @Override
    public void run() {
        ResultDispatcher.dispatch("", WebActionBridge.xorString(""), this.handler);
    }

    public ResultPostRunnable(DeviceInfo bridge, Handler handler) {
        this.bridge = bridge;
        this.handler = handler;
    }
}
