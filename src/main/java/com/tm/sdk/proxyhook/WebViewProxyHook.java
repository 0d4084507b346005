/*
 * Starts ProxyConnector before each WebView load call, then forwards the call with its arguments
 * unchanged.
 */
package com.tm.sdk.proxyhook;

import android.webkit.WebView;

import com.tm.sdk.utils.ProxyConnector;

import java.util.Map;

public class WebViewProxyHook
{
    public static void loadData(WebView webView, String data, String mimeType, String encoding)
    {
        // A null view skips start and then throws NullPointerException on the load call below.
        if (webView != null)
            ProxyConnector.start();
        webView.loadData(data, mimeType, encoding);
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl)
    {
        if (webView != null)
            ProxyConnector.start();
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public static void loadUrl(WebView webView, String url)
    {
        if (webView != null)
            ProxyConnector.start();
        webView.loadUrl(url);
    }

    /**
     * The map of extra headers is passed straight through to WebView.
     */
    public static void loadUrl(WebView webView, String url, Map<String, String> additionalHttpHeaders)
    {
        if (webView != null)
            ProxyConnector.start();
        webView.loadUrl(url, additionalHttpHeaders);
    }
}
