package unnamed;

import android.os.Handler;

/**
 * Hands a value to a handler as the object of its next message.
 */
public class ResultDispatcher {
    public static void dispatch(String key, String value, Handler handler) {
        handler.sendMessage(handler.obtainMessage(0, value));
    }
}
