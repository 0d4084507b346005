/*
 * Event carrying a user level as an immutable int.
 */
package com.lorrarex.kratos.event;

/**
 * Description: 更新当前用户的等级信息
 */

public class UpdateCurrentUserLevelEvent {
    private final int level;

    public UpdateCurrentUserLevelEvent(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
