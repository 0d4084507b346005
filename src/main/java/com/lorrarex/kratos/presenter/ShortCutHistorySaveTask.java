/*
 * Runnable that carries one LiveSendCommentTextEvent to
 * ChatEmojiPresenter.updateShortCutHistoryTime. onSendCommentEvent hands it to TaskRunner only for
 * a shortcut word not yet in history.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.event.LiveSendCommentTextEvent;

final class ShortCutHistorySaveTask implements Runnable {
    private final LiveSendCommentTextEvent event;

    private ShortCutHistorySaveTask(LiveSendCommentTextEvent event) {
        this.event = event;
    }

    public static Runnable forEvent(LiveSendCommentTextEvent event) {
        return new ShortCutHistorySaveTask(event);
    }

    private static Runnable createForEvent(LiveSendCommentTextEvent event) {
        return new ShortCutHistorySaveTask(event);
    }

    @Override
    public void run() {
        ChatEmojiPresenter.updateShortCutHistoryTime(this.event);
    }
}
