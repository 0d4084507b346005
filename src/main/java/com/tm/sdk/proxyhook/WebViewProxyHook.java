package com.tm.sdk.proxyhook;

import android.webkit.WebView;

import com.tm.sdk.utils.ProxyConnector;

import java.util.Map;

/**
 * Starts the proxy before each WebView load so page requests can use it.
 */
public class WebViewProxyHook
{
    public static void loadData(WebView paramWebView, String paramString1, String paramString2, String paramString3)
    {
        // A null WebView skips the start and then fails on the load call.
        if (paramWebView != null)
            ProxyConnector.start();
        paramWebView.loadData(paramString1, paramString2, paramString3);
    }

    public static void loadDataWithBaseURL(WebView paramWebView, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    {
        if (paramWebView != null)
            ProxyConnector.start();
        paramWebView.loadDataWithBaseURL(paramString1, paramString2, paramString3, paramString4, paramString5);
    }

    public static void loadUrl(WebView paramWebView, String paramString)
    {
        if (paramWebView != null)
            ProxyConnector.start();
        paramWebView.loadUrl(paramString);
    }

    public static void loadUrl(WebView paramWebView, String paramString, Map<String, String> paramMap)
    {
        if (paramWebView != null)
            ProxyConnector.start();
        paramWebView.loadUrl(paramString, paramMap);
    }
}
