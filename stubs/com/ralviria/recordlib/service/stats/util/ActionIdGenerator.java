// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// makes the id of one streaming action from its URL (null without a URL).
package com.ralviria.recordlib.service.stats.util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class ActionIdGenerator {
    private ActionIdGenerator() {
    }

    public static String generate(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String seed = url + "|" + System.currentTimeMillis() + "|" + System.nanoTime();
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
