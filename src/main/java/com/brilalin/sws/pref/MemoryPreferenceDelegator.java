package com.brilalin.sws.pref;

import java.util.HashMap;

/**
 * Values kept in memory for as long as the app's process lives (login info, banners, tokens).
 */
public class MemoryPreferenceDelegator {
    private static MemoryPreferenceDelegator sInstance;

    private final HashMap<String, Object> mValues = new HashMap<>();

    public static synchronized MemoryPreferenceDelegator getInstance() {
        if (sInstance == null) {
            sInstance = new MemoryPreferenceDelegator();
        }
        return sInstance;
    }

    public synchronized void put(String key, Object value) {
        mValues.put(key, value);
    }

    public synchronized Object getObject(String key) {
        return mValues.get(key);
    }

    /** The value as text, or "" when there is none. */
    public synchronized String get(String key) {
        Object value = mValues.get(key);
        return value == null ? "" : value.toString();
    }

    public synchronized boolean contains(String key) {
        return mValues.containsKey(key);
    }

    public synchronized void remove(String key) {
        mValues.remove(key);
    }
}
