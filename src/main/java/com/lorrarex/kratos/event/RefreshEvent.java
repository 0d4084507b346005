/*
 * The constructor accepts any int for the refresh type, not only the constants HOME (1), DISCOVER
 * (2) and TOP (3).
 */
package com.lorrarex.kratos.event;

/**
 * 刷新事件
 */

public class RefreshEvent {
    public static final int HOME = 1;
    public static final int DISCOVER = 2;
    public static final int TOP = 3;
    public int refreshType;

    public RefreshEvent(int refreshType) {
        this.refreshType = refreshType;
    }
}
