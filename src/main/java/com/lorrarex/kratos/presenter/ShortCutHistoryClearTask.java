/*
 * Shared Runnable that deletes every stored shortcut history row via clearShortCutHistoryRealm,
 * after the delete handler has cleared memory.
 */
package com.lorrarex.kratos.presenter;

final class ShortCutHistoryClearTask implements Runnable {
    private static final ShortCutHistoryClearTask instance;

    static {
        instance = new ShortCutHistoryClearTask();
    }

    private ShortCutHistoryClearTask() {}

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        ChatEmojiPresenter.clearShortCutHistoryRealm();
    }
}
