/*
 * Routes OkHttp traffic through the proxy that ProxyConnector reports. createClient builds a new
 * client with that proxy, while openConnection and newCall set it on an existing client just
 * before they open a connection or create a call.
 */
package com.tm.sdk.proxyhook;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;
import com.squareup.okhttp.Request;
import com.tm.sdk.utils.ProxyConnector;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;

public class OkHttpProxyHook {
    private static final String LOG_TAG = "OkHttpInstrumentation";

    private static void applyProxy(OkHttpClient client) {
        if (client != null) {
            client.getProxy();
            Proxy proxy = ProxyConnector.getProxy();
            // A null proxy leaves any proxy already set on the client in place.
            if (proxy != null)
                client.setProxy(proxy);
        }
    }

    public static OkHttpClient createClient()
            throws IOException, UnknownHostException {
        OkHttpClient client = new OkHttpClient();
        Proxy proxy = ProxyConnector.getProxy();
        if (proxy != null)
            client.setProxy(proxy);
        return client;
    }

    public static HttpURLConnection openConnection(OkUrlFactory factory, URL url) {
        if (factory != null)
            applyProxy(factory.client());
        return factory.open(url);
    }

    /**
     * Unlike openConnection, there is no null check here, so the client must be non-null.
     */
    public static Call newCall(OkHttpClient mOkHttpClient, Request request) {
        applyProxy(mOkHttpClient);
        return mOkHttpClient.newCall(request);
    }
}
