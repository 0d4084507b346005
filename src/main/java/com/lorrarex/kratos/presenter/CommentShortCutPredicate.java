/*
 * Stream predicate bound to one LiveSendCommentTextEvent; onSendCommentEvent uses it with
 * noneMatch to check whether the event's shortcut word is already in the history list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.event.LiveSendCommentTextEvent;

final class CommentShortCutPredicate implements com.annimon.stream.function.Predicate {
    private final LiveSendCommentTextEvent event;

    private CommentShortCutPredicate(LiveSendCommentTextEvent event) {
        this.event = event;
    }

    public static com.annimon.stream.function.Predicate forEvent(LiveSendCommentTextEvent event) {
        return new CommentShortCutPredicate(event);
    }

    private static com.annimon.stream.function.Predicate createForEvent(LiveSendCommentTextEvent event) {
        return new CommentShortCutPredicate(event);
    }

    @Override
    public boolean test(Object value) {
        // Each item must be a ShortCutWord; the match is an id comparison with the event's word
        // done in isSameShortCutAsEvent.
        return ChatEmojiPresenter.isSameShortCutAsEvent(this.event, ((ShortCutWord) value));
    }
}
