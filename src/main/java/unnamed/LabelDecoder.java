package unnamed;

import com.brilalin.sws.pref.MemoryPreferenceDelegator;

public class LabelDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }

    public static String decodeString(Object encoded) {
        return (String) encoded;
    }

    /** Hands the value kept in memory under the key, if any, to the callback. */
    public static void subscribe(String key, ValueCallback callback) {
        MemoryPreferenceDelegator memory = MemoryPreferenceDelegator.getInstance();
        if (memory.contains(key)) {
            callback.onValue(key, memory.getObject(key));
        }
    }
}
