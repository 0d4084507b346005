/*
 * Keeps at most one LiveKit alive. createLiveKit releases the previous kit before building a ZEGO
 * or KSY kit, with KSY used for any other type, and release frees the current one.
 */
package com.lorrarex.kratos.live.kits;

import android.content.Context;

public class LiveKitFactory {
    private final Context context;
    private LiveKit liveKit;

    public LiveKitFactory(Context context) {
        this.context = context;
    }

    public LiveKit createLiveKit(LiveKitType liveKitType) {
        // The earlier kit is released here, so callers should stop using a kit from a previous
        // call.
        if (liveKit != null) {
            liveKit.release();
            liveKit = null;
        }
        switch (liveKitType) {
            case ZEGO: {
                liveKit = new ZegoLiveKit(context);
                break;
            }
            case KSY: {
                liveKit = new KsyLiveKit(context);
                break;
            }
            default: {
                liveKit = new KsyLiveKit(context);
                break;
            }
        }
        return liveKit;
    }

    public void release() {
        if (liveKit != null) {
            liveKit.release();
            liveKit = null;
        }
    }
}
