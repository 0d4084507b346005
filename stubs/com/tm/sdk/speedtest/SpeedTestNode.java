// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: one probed node: its IP, the
// time to the first answer byte, and whether the system DNS gave it.
package com.tm.sdk.speedtest;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeedTestNode {
    private final String ip;
    private final long latencyMillis;
    private boolean fromDns;

    public SpeedTestNode(String ip, long latencyMillis) {
        this.ip = ip;
        this.latencyMillis = latencyMillis;
    }

    public String getIp() {
        return ip;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    public void setFromDns(boolean fromDns) {
        this.fromDns = fromDns;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ip", ip);
        json.put("latency", latencyMillis);
        json.put("fromDns", fromDns);
        return json;
    }
}
