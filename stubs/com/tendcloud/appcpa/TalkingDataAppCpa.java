// Stand-in for the TalkingData ad-tracking SDK (com.tendcloud.appcpa, not served by any
// registry): a plain no-op that records the calls made on it.
package com.tendcloud.appcpa;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TalkingDataAppCpa {
    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    private TalkingDataAppCpa() {
    }

    public static void init(Context context, String appId, String channelId) {
        // Context and app id are ignored here; TalkingData's SDK needs both.
        CALLS.add("init:" + channelId);
    }

    public static void setVerboseLogDisable() {
        CALLS.add("setVerboseLogDisable");
    }

    public static void onLogin(String accountId) {
        CALLS.add("onLogin:" + accountId);
    }

    public static void onRegister(String accountId) {
        CALLS.add("onRegister:" + accountId);
    }

    public static void onCustEvent1() {
        CALLS.add("onCustEvent1");
    }

    public static void onCustEvent2() {
        CALLS.add("onCustEvent2");
    }

    public static List<String> getCalls() {
        synchronized (CALLS) {
            return new ArrayList<String>(CALLS);
        }
    }
}
