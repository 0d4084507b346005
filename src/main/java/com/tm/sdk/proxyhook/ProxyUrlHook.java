package com.tm.sdk.proxyhook;

import android.net.Uri;

import com.tm.sdk.utils.ProxyConnector;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

public final class ProxyUrlHook {
    public static final Object getContent2(URL paramURL)
            throws IOException {
        return openConnection(paramURL).getContent();
    }

    public static final Object getContentWithTypes(URL paramURL, Class<?>[] paramArrayOfClass)
            throws IOException {
        return openConnection(paramURL).getContent(paramArrayOfClass);
    }

    public static final InputStream getInputStream2(URL paramURL)
            throws IOException {
        return openConnection(paramURL).getInputStream();
    }

    /**
     * A null URL yields a null connection rather than an exception.
     */
    public static URLConnection openConnection(URL paramURL)
            throws IOException {
        URLConnection localURLConnection;
        if (paramURL == null) {
            localURLConnection = null;
        } else {
            Proxy localProxy = ProxyConnector.getProxy();
            if (localProxy != null) {
                // The URL is lower-cased only to read its scheme; the connection itself still uses
                // the original URL.
                Uri localUri = Uri.parse(paramURL.toString().toLowerCase());
                if (localUri != null) {
                    String str = localUri.getScheme();
                    // Local resources are never routed through the proxy
                    if ((str != null) &&
                            ((str.equalsIgnoreCase("file")) || (str.equalsIgnoreCase("jar")) || (str.equalsIgnoreCase("content"))))
                        return paramURL.openConnection();
                }
                // Every other scheme goes through the proxy whenever one is set; without a proxy
                // the connection is direct.
                localURLConnection = paramURL.openConnection(localProxy);
            } else {
                localURLConnection = paramURL.openConnection();
            }
        }
        return localURLConnection;
    }

    public static <T> T execute(HttpClient paramHttpClient, HttpHost paramHttpHost, HttpRequest paramHttpRequest, ResponseHandler<? extends T> paramResponseHandler)
            throws IOException, ClientProtocolException {
        // Each execute variant sets the client's proxy before delegating, so requests sent through
        // these wrappers follow the current proxy state.
        ProxyConnector.applyProxy(paramHttpClient);
        return (T) paramHttpClient.execute(paramHttpHost, paramHttpRequest, paramResponseHandler);
    }

    public static <T> T execute(HttpClient paramHttpClient, HttpHost paramHttpHost, HttpRequest paramHttpRequest, ResponseHandler<? extends T> paramResponseHandler, HttpContext paramHttpContext)
            throws IOException, ClientProtocolException {
        ProxyConnector.applyProxy(paramHttpClient);
        return (T) paramHttpClient.execute(paramHttpHost, paramHttpRequest, paramResponseHandler, paramHttpContext);
    }

    public static <T> T execute(HttpClient paramHttpClient, HttpUriRequest paramHttpUriRequest, ResponseHandler<? extends T> paramResponseHandler)
            throws IOException, ClientProtocolException {
        ProxyConnector.applyProxy(paramHttpClient);
        return (T) paramHttpClient.execute(paramHttpUriRequest, paramResponseHandler);
    }

    public static <T> T execute(HttpClient paramHttpClient, HttpUriRequest paramHttpUriRequest, ResponseHandler<? extends T> paramResponseHandler, HttpContext paramHttpContext)
            throws IOException, ClientProtocolException {
        ProxyConnector.applyProxy(paramHttpClient);
        return (T) paramHttpClient.execute(paramHttpUriRequest, paramResponseHandler, paramHttpContext);
    }

    public static HttpResponse execute(HttpClient paramHttpClient, HttpHost paramHttpHost, HttpRequest paramHttpRequest)
            throws IOException {
        ProxyConnector.applyProxy(paramHttpClient);
        return paramHttpClient.execute(paramHttpHost, paramHttpRequest);
    }

    public static HttpResponse execute(HttpClient paramHttpClient, HttpHost paramHttpHost, HttpRequest paramHttpRequest, HttpContext paramHttpContext)
            throws IOException {
        ProxyConnector.applyProxy(paramHttpClient);
        return paramHttpClient.execute(paramHttpHost, paramHttpRequest, paramHttpContext);
    }

    public static HttpResponse execute(HttpClient paramHttpClient, HttpUriRequest paramHttpUriRequest)
            throws IOException {
        ProxyConnector.applyProxy(paramHttpClient);
        return paramHttpClient.execute(paramHttpUriRequest);
    }

    public static HttpResponse execute(HttpClient paramHttpClient, HttpUriRequest paramHttpUriRequest, HttpContext paramHttpContext)
            throws IOException {
        ProxyConnector.applyProxy(paramHttpClient);
        return paramHttpClient.execute(paramHttpUriRequest, paramHttpContext);
    }
}
