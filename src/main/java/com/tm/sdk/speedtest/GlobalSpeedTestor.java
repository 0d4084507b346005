/*
 * Speed-test variant whose requests are raw HTTP/1.1 GET requests, one per entry in hosts, each
 * carrying the session's client id in a custom header. The IP list goes to SpeedTestor, which
 * sends these requests to those addresses.
 */
package com.tm.sdk.speedtest;

import com.tm.core.base.SessionInfo;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public final class GlobalSpeedTestor
        extends SpeedTestor {
    private static final String LOG_TAG = "GlobalSpeedTestor";
    private final List<String> hosts;
    private final SessionInfo sessionInfo;

    private GlobalSpeedTestor(List<String> ips, List<String> hosts, SessionInfo sessionInfo) {
        super(ips);
        this.hosts = hosts;
        this.sessionInfo = sessionInfo;
    }

    @Override
    protected final List<String> buildRequests()
    {
        ArrayList requests = new ArrayList();
        for (int i = 0; i < this.hosts.size(); i++)
        {
            String host = (String)this.hosts.get(i);
            String clientId = this.sessionInfo.getClientId();
            // A missing client id is sent as an empty header value rather than leaving the header
            // out.
            if (clientId == null)
                clientId = "";
            // Each entry in hosts becomes the request target. For example, "/ping" with client id
            // "abc" gives "GET /ping HTTP/1.1", the id header, Cache-Control and Accept lines,
            // each ending in CRLF, and then a blank line.
            String request = new StringBuffer().append(MessageFormat.format("GET {0} HTTP/1.1\r\n", new Object[] { host })).append(MessageFormat.format("MATO-ID: {0}\r\n", new Object[] { clientId })).append("Cache-Control: no-cache\r\n").append("Accept: */*\r\n").append("\r\n").toString();
            requests.add(request);
        }
        return requests;
    }

    @Override
    protected final boolean hasTargets()
    {
        return (this.hosts != null) && (!this.hosts.isEmpty());
    }
}
