// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: takes audio/video push payloads and hands them to its handler.
package com.tencent.av;

import com.tencent.openqq.PushHandler;

public final class TIMAvManager {
    private static final TIMAvManager INSTANCE = new TIMAvManager();

    private volatile PushHandler handler;

    private TIMAvManager() {
    }

    public static TIMAvManager getInstance() {
        return INSTANCE;
    }

    public void setPushHandler(PushHandler handler) {
        this.handler = handler;
    }

    public void handlePush(byte[] payload) {
        PushHandler target = handler;
        if (target != null) {
            target.handlePush(payload);
        }
    }
}
