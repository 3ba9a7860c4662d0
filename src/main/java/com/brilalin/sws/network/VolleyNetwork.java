/*
 * Sends string requests through one Volley queue shared by all instances and reports each result
 * to the instance's listener under the transaction code it was sent with. The first constructor
 * call creates the queue on the application context. It also installs a process-wide java.net
 * CookieManager that accepts all cookies as the default CookieHandler, which HttpURLConnection
 * consults. syncSessionWithWebView copies that store's cookies for a URL into the WebView cookie
 * manager. Each instance adds its own common headers and timeout to its requests.
 */
package com.brilalin.sws.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.internal.OnNetworkListener;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley requests of the TX channel: common headers, form fields, a timeout, and the session
 * cookie, which is kept in one cookie store and handed to the WebView on request.
 */
public class VolleyNetwork {
    private static final String TAG = "VolleyNetwork";

    private static RequestQueue sRequestQueue;
    private static CookieManager sCookieManager;

    private final OnNetworkListener mListener;
    private final int mTimeout;
    private final HashMap<String, String> mComHeaders = new HashMap<>();

    public VolleyNetwork(Context context, OnNetworkListener listener, int timeout) {
        mListener = listener;
        mTimeout = timeout;
        // The class lock makes concurrent constructors create a single cookie manager and a single
        // queue.
        synchronized (VolleyNetwork.class) {
            if (sCookieManager == null) {
                // A null store means an in-memory cookie store.
                sCookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
                CookieHandler.setDefault(sCookieManager);
            }
            if (sRequestQueue == null) {
                // The application context keeps the shared queue from holding on to an Activity.
                sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
        }
    }

    public void setComHeaders(HashMap<String, String> headers) {
        // Replaces the headers instead of merging them; null clears them all.
        mComHeaders.clear();
        if (headers != null) {
            mComHeaders.putAll(headers);
        }
    }

    public void requestVolleyNetwork(String tranCode, boolean isPost, String url, boolean shouldCache) {
        requestVolleyNetwork(tranCode, isPost, url, null, shouldCache);
    }

    public void requestVolleyNetwork(final String tranCode, boolean isPost, String url,
                                     final HashMap<String, String> params, boolean shouldCache) {
        DevLog.devLog(TAG, tranCode + " -> " + url);
        StringRequest request = new StringRequest(isPost ? Request.Method.POST : Request.Method.GET, url,
                response -> mListener.onNetworkResponse(tranCode, response),
                error -> mListener.onNetworkError(tranCode, error)) {
            @Override
            public Map<String, String> getHeaders() {
                // A new copy each time Volley asks, so Volley never holds the instance's map.
                return new HashMap<>(mComHeaders);
            }

            @Override
            protected Map<String, String> getParams() {
                // Volley encodes these as a form body only for POST; a GET sends none of them.
                return params == null ? new HashMap<>() : params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Decodes with the Content-Type charset, or UTF-8 when none is given.
                String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
                return Response.success(new String(response.data, Charset.forName(charset)),
                        HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        request.setShouldCache(shouldCache);
        // Zero retries means one attempt, limited to mTimeout milliseconds.
        request.setRetryPolicy(new DefaultRetryPolicy(mTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        sRequestQueue.add(request);
    }

    /** Hands the session cookies that the requests received for the url to the WebView. */
    public void syncSessionWithWebView(String url) {
        if (sCookieManager == null || url == null || url.isEmpty()) {
            return;
        }
        android.webkit.CookieManager webCookies = android.webkit.CookieManager.getInstance();
        // Only cookies that match the URL are copied, and each is set as name=value only, so its
        // domain, path and expiry are not carried over.
        for (HttpCookie cookie : sCookieManager.getCookieStore().get(URI.create(url))) {
            webCookies.setCookie(url, cookie.getName() + "=" + cookie.getValue());
        }
        // flush writes the WebView's cookies to storage.
        webCookies.flush();
    }
}
