package com.tm.sdk.proxyhook;

import com.tm.sdk.proxy.Address;
import com.tm.sdk.proxy.ProxyController;

import java.io.IOException;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpState;
import org.apache.http.HttpException;

public class CommonsHttpClientHook {
    private static final String LOG_TAG = "CommonsHttpClientInstrumentation";

    /**
     * A given host configuration takes precedence; otherwise the client's own configuration
     * receives the proxy.
     */
    public static int executeMethod(HttpClient paramHttpClient, HostConfiguration paramHostConfiguration, HttpMethod paramHttpMethod, HttpState paramHttpState)
            throws IOException, HttpException {
        if (paramHostConfiguration != null)
            applyProxy(paramHostConfiguration);
        else if (paramHttpClient != null)
            applyProxy(paramHttpClient.getHostConfiguration());
        // A null client passes the checks above and fails here.
        return paramHttpClient.executeMethod(paramHostConfiguration, paramHttpMethod, paramHttpState);
    }

    /**
     * Without a proxy address the configuration is left unchanged, so requests go direct.
     */
    private static void applyProxy(HostConfiguration paramHostConfiguration) {
        if (paramHostConfiguration != null) {
            Address localAddress = ProxyController.getAddress2();
            if (localAddress != null)
                paramHostConfiguration.setProxy(localAddress.getHost(), localAddress.getPort());
        }
    }
}
