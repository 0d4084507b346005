/*
 * Holds story settings read by Gson: watchFlag as a raw int code and the blockList key as a list
 * of LiveBlacklistUser entries, both passed through unchanged.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 故事
 */
public class LiveStorySetting {
    @SerializedName("watchFlag")
    private int watchFlag;
    @SerializedName("blockList")
    private List<LiveBlacklistUser> blockList;

    public int getWatchFlag() {
        return watchFlag;
    }

    public void setWatchFlag(int watchFlag) {
        this.watchFlag = watchFlag;
    }

    public List<LiveBlacklistUser> getBlockList() {
        return blockList;
    }

    public void setBlockList(List<LiveBlacklistUser> blockList) {
        this.blockList = blockList;
    }
}
