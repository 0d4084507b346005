// Stand-in for the Zego live SDK (com.zego.zegoavkit2), which no registry serves:
// the view slots for remote streams and how a view scales video.
package com.zego.zegoavkit2;

public final class ZegoAVKitCommon {
    private ZegoAVKitCommon() {
    }

    public enum ZegoRemoteViewIndex {
        First(0), Second(1), Third(2);

        public final int code;

        ZegoRemoteViewIndex(int code) {
            this.code = code;
        }
    }

    public enum ZegoVideoViewMode {
        ScaleAspectFit, ScaleAspectFill, ScaleToFill
    }
}
