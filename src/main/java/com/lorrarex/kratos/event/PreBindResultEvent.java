/*
 * Immutable bind result; type is a plain int, so nothing here checks that it is a valid BindType
 * code.
 */
package com.lorrarex.kratos.event;

/**
 * 绑定结果：是否成功和绑定类型（PreBindActivity.BindType 的 code）
 */
public class PreBindResultEvent {
    private final boolean success;
    private final int type;

    public PreBindResultEvent(boolean success, int type) {
        this.success = success;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }
}
