/*
 * Replaces URL and Apache HttpClient entry points with versions that send traffic through
 * ProxyConnector's proxy. The URL helpers all go through openConnection, which applies the proxy
 * only to non-local schemes; getContent2, getContentWithTypes and getInputStream2 just read from
 * that connection. Each execute overload first calls ProxyConnector.applyProxy on the client and
 * then delegates, with the arguments unchanged, to the HttpClient.execute signature that matches.
 */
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
    public static final Object getContent2(URL url)
            throws IOException {
        // A null URL makes openConnection return null, so this method and the two readers below
        // throw NullPointerException on null input.
        return openConnection(url).getContent();
    }

    public static final Object getContentWithTypes(URL url, Class<?>[] classes)
            throws IOException {
        return openConnection(url).getContent(classes);
    }

    public static final InputStream getInputStream2(URL url)
            throws IOException {
        return openConnection(url).getInputStream();
    }

    /**
     * Returns null for a null URL and a plain connection when no proxy is set. Otherwise it
     * returns a proxied connection, except for file, jar and content URLs, which connect directly.
     */
    public static URLConnection openConnection(URL url)
            throws IOException {
        URLConnection connection;
        if (url == null) {
            connection = null;
        } else {
            Proxy proxy = ProxyConnector.getProxy();
            if (proxy != null) {
                // The URL is lowercased only to detect the scheme; the connection is still opened
                // on the original URL object, so paths keep their case.
                Uri uri = Uri.parse(url.toString().toLowerCase());
                if (uri != null) {
                    String scheme = uri.getScheme();
                    // Local resources are never routed through the proxy
                    if ((scheme != null) &&
                            ((scheme.equalsIgnoreCase("file")) || (scheme.equalsIgnoreCase("jar")) || (scheme.equalsIgnoreCase("content"))))
                        return url.openConnection();
                }
                connection = url.openConnection(proxy);
            } else {
                connection = url.openConnection();
            }
        }
        return connection;
    }

    /**
     * The unchecked cast only widens the handler's result to T; the handler itself decides what
     * value comes back.
     */
    public static <T> T execute(HttpClient client, HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler)
            throws IOException, ClientProtocolException {
        ProxyConnector.applyProxy(client);
        return (T) client.execute(target, request, responseHandler);
    }

    public static <T> T execute(HttpClient client, HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler, HttpContext context)
            throws IOException, ClientProtocolException {
        ProxyConnector.applyProxy(client);
        return (T) client.execute(target, request, responseHandler, context);
    }

    public static <T> T execute(HttpClient client, HttpUriRequest request, ResponseHandler<? extends T> responseHandler)
            throws IOException, ClientProtocolException {
        ProxyConnector.applyProxy(client);
        return (T) client.execute(request, responseHandler);
    }

    public static <T> T execute(HttpClient client, HttpUriRequest request, ResponseHandler<? extends T> responseHandler, HttpContext context)
            throws IOException, ClientProtocolException {
        ProxyConnector.applyProxy(client);
        return (T) client.execute(request, responseHandler, context);
    }

    /**
     * The overloads that return HttpResponse follow the same pattern: the proxy is applied to the
     * client on every call rather than once per client.
     */
    public static HttpResponse execute(HttpClient client, HttpHost target, HttpRequest request)
            throws IOException {
        ProxyConnector.applyProxy(client);
        return client.execute(target, request);
    }

    public static HttpResponse execute(HttpClient client, HttpHost target, HttpRequest request, HttpContext context)
            throws IOException {
        ProxyConnector.applyProxy(client);
        return client.execute(target, request, context);
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request)
            throws IOException {
        ProxyConnector.applyProxy(client);
        return client.execute(request);
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request, HttpContext context)
            throws IOException {
        ProxyConnector.applyProxy(client);
        return client.execute(request, context);
    }
}
