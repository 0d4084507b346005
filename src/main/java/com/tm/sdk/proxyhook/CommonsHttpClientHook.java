/*
 * Wraps Commons HttpClient's executeMethod so that the host configuration used for the call gets
 * the SDK's proxy host and port before the request runs.
 */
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

    public static int executeMethod(HttpClient client, HostConfiguration hostConfig, HttpMethod httpMethod, HttpState httpState)
            throws IOException, HttpException {
        // An explicit host configuration takes precedence. Otherwise the client's own
        // configuration is patched, so a call that passes a null configuration still picks up the
        // proxy.
        if (hostConfig != null)
            applyProxy(hostConfig);
        else if (client != null)
            applyProxy(client.getHostConfiguration());
        return client.executeMethod(hostConfig, httpMethod, httpState);
    }

    private static void applyProxy(HostConfiguration hostConfig) {
        if (hostConfig != null) {
            Address proxyAddress = ProxyController.getAddress2();
            // Without a proxy address the configuration is left as it is and the call goes direct.
            if (proxyAddress != null)
                hostConfig.setProxy(proxyAddress.getHost(), proxyAddress.getPort());
        }
    }
}
