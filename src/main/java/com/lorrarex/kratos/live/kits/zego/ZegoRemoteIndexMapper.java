package com.lorrarex.kratos.live.kits.zego;

import com.zego.zegoavkit2.ZegoAVKitCommon;

/**
 * Maps the stream ordinals the live views are tagged with (ZegoLiveView's "ordinal&streamId"
 * tags, set from ZegoRemoteViewIndex.code) to the kit's remote view indexes and values.
 */
public final class ZegoRemoteIndexMapper {

    private ZegoRemoteIndexMapper() {
    }

    /**
     * The remote view index whose code is the given ordinal, or null when the kit has no remote
     * view for it.
     */
    public static ZegoAVKitCommon.ZegoRemoteViewIndex toRemoteViewIndex(int ordinal) {
        // Linear scan over the kit's values; the first index whose code matches wins.
        for (ZegoAVKitCommon.ZegoRemoteViewIndex index : ZegoAVKitCommon.ZegoRemoteViewIndex.values()) {
            if (index.code == ordinal) {
                return index;
            }
        }
        return null;
    }

    /**
     * The integer the kit takes for a value: the code of the matching remote view index, or the
     * value itself when no index has it.
     */
    public static int toIndex(int value) {
        ZegoAVKitCommon.ZegoRemoteViewIndex index = toRemoteViewIndex(value);
        // A value with no matching index passes through unchanged, so the result is never null.
        return index != null ? index.code : value;
    }
}
