package com.brilalin.sws.network.tx;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON message of the TX channel.
 * A message to send is a set of fields ({@link #mSendMessage}); a received message is one record
 * or a list of records (a JSON object or array), read through a cursor
 * ({@link #moveFirst()}, {@link #moveNext()}, {@link #isRecvEOR()}) and the typed getters.
 */
public class TxMessage {
    protected HashMap<String, Object> mSendMessage;

    private JSONArray mRecvRecords;
    private int mRecvIndex;

    protected void initSendMessage() {
        mSendMessage = new HashMap<>();
    }

    public HashMap<String, Object> getSendMessage() {
        return mSendMessage;
    }

    protected void initRecvMessage(Object recv) throws JSONException {
        if (recv instanceof String) {
            String text = ((String) recv).trim();
            recv = text.isEmpty() ? null : new JSONTokener(text).nextValue();
        } else if (recv instanceof Map) {
            recv = JSONHelper.toJSON(recv);
        } else if (recv instanceof TxMessage) {
            recv = ((TxMessage) recv).getRecord();
        }

        if (recv instanceof JSONArray) {
            mRecvRecords = (JSONArray) recv;
        } else {
            mRecvRecords = new JSONArray();
            if (recv instanceof JSONObject) {
                mRecvRecords.put(recv);
            }
        }
        moveFirst();
    }

    /** The message as JSON text: the received records, or else the fields to send. */
    public String getMessageToString() throws JSONException {
        if (mRecvRecords != null) {
            return mRecvRecords.toString();
        }
        return mSendMessage == null ? "" : JSONHelper.toJSON(mSendMessage).toString();
    }

    /** Number of received records. */
    public int getLength() throws JSONException {
        return mRecvRecords == null ? 0 : mRecvRecords.length();
    }

    public void moveFirst() {
        mRecvIndex = 0;
    }

    public void moveNext() {
        mRecvIndex++;
    }

    /** Puts the cursor on the received record at {@code index}. */
    public void move(int index) {
        mRecvIndex = index;
    }

    /** True when the cursor has passed the last received record. */
    public boolean isRecvEOR() {
        return mRecvRecords == null || mRecvIndex >= mRecvRecords.length();
    }

    private JSONObject getRecord() throws JSONException {
        if (mRecvRecords == null) {
            return mSendMessage == null ? new JSONObject() : (JSONObject) JSONHelper.toJSON(mSendMessage);
        }
        JSONObject record = mRecvRecords.optJSONObject(mRecvIndex);
        return record == null ? new JSONObject() : record;
    }

    public String getString(String key) throws JSONException {
        JSONObject record = getRecord();
        return record.isNull(key) ? "" : record.optString(key, "");
    }

    public boolean getBoolean(String key) throws JSONException {
        return getRecord().optBoolean(key);
    }

    public int getInt(String key) throws JSONException {
        return getRecord().optInt(key);
    }

    public JSONArray getArray(String key) throws JSONException {
        return getRecord().optJSONArray(key);
    }

    public JSONObject getRecord(String key) throws JSONException {
        return getRecord().optJSONObject(key);
    }

    public void setString(String key, String value) throws JSONException {
        if (mRecvRecords == null && mSendMessage != null) {
            mSendMessage.put(key, value);
            return;
        }
        getRecord().put(key, value);
    }

    public void setBoolean(String key, boolean value) throws JSONException {
        if (mRecvRecords == null && mSendMessage != null) {
            mSendMessage.put(key, value);
            return;
        }
        getRecord().put(key, value);
    }
}
