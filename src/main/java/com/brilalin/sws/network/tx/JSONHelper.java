/*
 * Converts nested Java maps, collections and object arrays to org.json objects and arrays, and
 * JSON objects back to nested HashMaps and ArrayLists, recursing into every value. Null becomes
 * JSONObject.NULL in one direction and null in the other. Any other value passes through
 * unchanged.
 */
package com.brilalin.sws.network.tx;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Converts between the maps and lists that messages are built from and org.json values.
 */
public class JSONHelper {

    public static Object toJSON(Object object) throws JSONException {
        if (object instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                // Keys go through String.valueOf, so a null key becomes "null", and two keys with
                // the same text leave only the later value.
                json.put(String.valueOf(entry.getKey()), toJSON(entry.getValue()));
            }
            return json;
        } else if (object instanceof Collection) {
            JSONArray json = new JSONArray();
            for (Object value : (Collection<?>) object) {
                json.put(toJSON(value));
            }
            return json;
        } else if (object instanceof Object[]) {
            JSONArray json = new JSONArray();
            for (Object value : (Object[]) object) {
                json.put(toJSON(value));
            }
            return json;
        } else if (object == null) {
            return JSONObject.NULL;
        }
        // Strings, numbers and booleans are returned as they are, for put to store.
        return object;
    }

    public static HashMap<String, Object> toHashMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // HashMap doesn't keep key order; for {"a":null,"b":[1,{}]} the result maps a to null
            // and b to a list holding 1 and an empty map.
            map.put(key, fromJSON(object.get(key)));
        }
        return map;
    }

    private static Object fromJSON(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toHashMap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJSON(array.get(i)));
            }
            return list;
        } else if (value == JSONObject.NULL) {
            // JSONObject.NULL is compared by identity because it is a single shared instance.
            return null;
        }
        return value;
    }
}
