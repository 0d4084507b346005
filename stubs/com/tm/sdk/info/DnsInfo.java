// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the DNS servers of the active
// network.
package com.tm.sdk.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.tm.sdk.proxy.SdkContext;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class DnsInfo {
    private DnsInfo() {
    }

    public static List<String> getDnsServers() {
        List<String> servers = new ArrayList<String>();
        Context context = SdkContext.getContext();
        if (context == null) {
            return servers;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        LinkProperties link = network == null ? null : cm.getLinkProperties(network);
        if (link != null) {
            for (InetAddress address : link.getDnsServers()) {
                servers.add(address.getHostAddress());
            }
        }
        return servers;
    }
}
