package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.event.LiveSendCommentTextEvent;

/**
 * This matches a shortcut word by id against the word carried by a comment event. The event is
 * assumed to have a non-null shortcut word.
 */
final class CommentShortCutPredicate implements com.a.a.a.h {
    private final LiveSendCommentTextEvent event;

    private CommentShortCutPredicate(LiveSendCommentTextEvent event) {
        this.event = event;
    }

    public static com.a.a.a.h forEvent(LiveSendCommentTextEvent event) {
        return new CommentShortCutPredicate(event);
    }

    private static com.a.a.a.h createForEvent(LiveSendCommentTextEvent event) {
        return new CommentShortCutPredicate(event);
    }

    @Override
    public boolean test(Object value) {
        return ChatEmojiPresenter.isSameShortCutAsEvent(this.event, ((ShortCutWord) value));
    }
}
