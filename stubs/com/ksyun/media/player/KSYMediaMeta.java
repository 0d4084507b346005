// Stand-in for the KSY player SDK (com.ksyun.media.player), which no registry serves:
// the connection timings read from a player's media meta bundle (-1 where unknown).
package com.ksyun.media.player;

import android.os.Bundle;

public class KSYMediaMeta {
    public static final String KEY_HTTP_CONNECT_TIME = "http_connect_time";
    public static final String KEY_HTTP_FIRST_DATA_TIME = "http_first_data_time";
    public static final String KEY_ANALYZE_DNS_TIME = "analyze_dns_time";

    public long mHttpConnectTime = -1;
    public long mHttpFirstDataTime = -1;
    public int mAnalyzeDnsTime = -1;

    public static KSYMediaMeta parse(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        KSYMediaMeta meta = new KSYMediaMeta();
        meta.mHttpConnectTime = bundle.getLong(KEY_HTTP_CONNECT_TIME, -1);
        meta.mHttpFirstDataTime = bundle.getLong(KEY_HTTP_FIRST_DATA_TIME, -1);
        meta.mAnalyzeDnsTime = bundle.getInt(KEY_ANALYZE_DNS_TIME, -1);
        return meta;
    }
}
