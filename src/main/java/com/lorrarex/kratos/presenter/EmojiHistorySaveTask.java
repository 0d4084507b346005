/*
 * Runnable that carries one LiveSendEmojiEvent to ChatEmojiPresenter.updateEmojiHistoryTime, so
 * the Realm write runs when TaskRunner executes it rather than inside the event handler.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.event.LiveSendEmojiEvent;

final class EmojiHistorySaveTask implements Runnable {
    private final LiveSendEmojiEvent event;

    private EmojiHistorySaveTask(LiveSendEmojiEvent event) {
        this.event = event;
    }

    public static Runnable forEvent(LiveSendEmojiEvent event) {
        return new EmojiHistorySaveTask(event);
    }

    private static Runnable createForEvent(LiveSendEmojiEvent event) {
        return new EmojiHistorySaveTask(event);
    }

    @Override
    public void run() {
        ChatEmojiPresenter.updateEmojiHistoryTime(this.event);
    }
}
