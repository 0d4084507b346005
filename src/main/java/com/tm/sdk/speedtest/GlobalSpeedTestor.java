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

    /**
     * The first list becomes the candidate IP list that SpeedTestor probes; the second holds the
     * request targets, one request per entry.
     */
    private GlobalSpeedTestor(List<String> paramList1, List<String> paramList2, SessionInfo paramSessionInfo) {
        super(paramList1);
        this.hosts = paramList2;
        this.sessionInfo = paramSessionInfo;
    }

    @Override
    protected final List<String> buildRequests()
    {
        // One raw HTTP/1.1 GET per host, in host order; an empty host list yields an empty request
        // list.
        ArrayList localArrayList = new ArrayList();
        for (int i = 0; i < this.hosts.size(); i++)
        {
            String str2 = (String)this.hosts.get(i);
            String str3 = this.sessionInfo.getClientId();
            // A null client id is sent as an empty MATO-ID header value, so the header line is
            // always present.
            if (str3 == null)
                str3 = "";
            // Each header ends in CRLF and the trailing blank CRLF ends the header block, so the
            // request is complete with no body.
            String str1 = new StringBuffer().append(MessageFormat.format("GET {0} HTTP/1.1\r\n", new Object[] { str2 })).append(MessageFormat.format("MATO-ID: {0}\r\n", new Object[] { str3 })).append("Cache-Control: no-cache\r\n").append("Accept: */*\r\n").append("\r\n").toString();
            localArrayList.add(str1);
        }
        return localArrayList;
    }

    @Override
    protected final boolean hasTargets()
    {
        // A null or empty host list means there is nothing to test.
        return (this.hosts != null) && (!this.hosts.isEmpty());
    }
}
