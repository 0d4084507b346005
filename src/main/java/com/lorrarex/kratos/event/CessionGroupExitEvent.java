/*
 * Event carrying a single gid, set at construction with no setter.
 */
package com.lorrarex.kratos.event;

/**
 * 公会转让成功退出公会事件
 */

public class CessionGroupExitEvent {
    private int gid;

    public CessionGroupExitEvent(int gid) {
        this.gid = gid;
    }

    public int getGid() {
        return gid;
    }
}
