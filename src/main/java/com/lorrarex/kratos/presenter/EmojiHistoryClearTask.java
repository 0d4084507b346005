/*
 * Shared Runnable that deletes every stored emoji history row via clearEmojiHistoryRealm;
 * clearEmojiHistory hands it to TaskRunner.
 */
package com.lorrarex.kratos.presenter;

final class EmojiHistoryClearTask implements Runnable {
    private static final EmojiHistoryClearTask instance;

    static {
        instance = new EmojiHistoryClearTask();
    }

    private EmojiHistoryClearTask() {}

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        ChatEmojiPresenter.clearEmojiHistoryRealm();
    }
}
