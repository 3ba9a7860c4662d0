package com.brilalin.sws.network.internal;

/**
 * Result of a request made through {@link com.brilalin.sws.network.VolleyNetwork}:
 * the transaction code it was made with, and the response text or the error.
 */
public interface OnNetworkListener {
    void onNetworkResponse(String tranCode, Object response);

    void onNetworkError(String tranCode, Object error);
}
