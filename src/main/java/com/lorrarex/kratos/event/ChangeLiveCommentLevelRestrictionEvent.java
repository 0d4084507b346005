/*
 * Immutable event carrying the requested minimum level as a plain int, with no range check.
 */
package com.lorrarex.kratos.event;

/**
 * 请求修改直播间等级限制事件
 */

public class ChangeLiveCommentLevelRestrictionEvent {

    private final int minLevel;

    public ChangeLiveCommentLevelRestrictionEvent(int minLevel) {
        this.minLevel = minLevel;
    }

    public int getMinLevel() {
        return minLevel;
    }
}
