/*
 * Builds Smack connection configurations that tunnel through the SDK's HTTP proxy when one is set;
 * both public factories pass their work to createConfigWithProxy.
 */
package com.tm.sdk.proxyhook;

import com.tm.sdk.proxy.Address;
import com.tm.sdk.proxy.ProxyController;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.proxy.ProxyInfo;
import org.jivesoftware.smack.util.DNSUtil;

public class SmackProxyHook {
    private static final String LOG_TAG = "SmackInstrumentation";

    public static ConnectionConfiguration createConfig(String host, int port) {
        return createConfigWithProxy(host, port, host);
    }

    /**
     * The XMPP domain is resolved to a concrete host and port, while the domain itself stays as
     * the service name.
     */
    public static ConnectionConfiguration createConfigForDomain(String domain) {
        DNSUtil.HostAddress hostAddress = DNSUtil.resolveXMPPDomain(domain);
        return createConfigWithProxy(hostAddress.getHost(), hostAddress.getPort(), domain);
    }

    public static ConnectionConfiguration createConfigWithProxy(String host, int port, String serviceName) {
        ConnectionConfiguration config;
        Address proxyAddress = ProxyController.getAddress2();
        // The proxy is given without a username or password, and a missing proxy gives a plain
        // direct configuration instead.
        if (proxyAddress != null)
            config = new ConnectionConfiguration(host, port, serviceName, ProxyInfo.forHttpProxy(proxyAddress.getHost(), proxyAddress.getPort(), null, null));
        else
            config = new ConnectionConfiguration(host, port, serviceName);
        return config;
    }
}
