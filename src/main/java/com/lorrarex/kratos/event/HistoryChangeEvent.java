/*
 * Exposes one public boolean isRefresh that readers access directly.
 */
package com.lorrarex.kratos.event;

public class HistoryChangeEvent {
    public boolean isRefresh;

    public HistoryChangeEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
