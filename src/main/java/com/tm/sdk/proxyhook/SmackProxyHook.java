package com.tm.sdk.proxyhook;

import com.tm.sdk.proxy.Address;
import com.tm.sdk.proxy.ProxyController;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.proxy.ProxyInfo;
import org.jivesoftware.smack.util.DNSUtil;

public class SmackProxyHook {
    private static final String LOG_TAG = "SmackInstrumentation";

    /**
     * The given host is used as both the connect host and the service name.
     */
    public static ConnectionConfiguration createConfig(String paramString, int paramInt) {
        return createConfigWithProxy(paramString, paramInt, paramString);
    }

    /**
     * The XMPP domain is resolved to a host and port first, and the domain stays the service name.
     */
    public static ConnectionConfiguration createConfigForDomain(String paramString) {
        DNSUtil.HostAddress localHostAddress = DNSUtil.resolveXMPPDomain(paramString);
        return createConfigWithProxy(localHostAddress.getHost(), localHostAddress.getPort(), paramString);
    }

    public static ConnectionConfiguration createConfigWithProxy(String paramString1, int paramInt, String paramString2) {
        ConnectionConfiguration localConnectionConfiguration;
        Address localAddress = ProxyController.getAddress2();
        // With a proxy address the connection goes through an HTTP proxy without credentials.
        if (localAddress != null)
            localConnectionConfiguration = new ConnectionConfiguration(paramString1, paramInt, paramString2, ProxyInfo.forHttpProxy(localAddress.getHost(), localAddress.getPort(), null, null));
        else
            localConnectionConfiguration = new ConnectionConfiguration(paramString1, paramInt, paramString2);
        return localConnectionConfiguration;
    }
}
