/*
 * Success callback given to DataClient.getShortcutWords. It passes the result straight to
 * ChatEmojiPresenter.replaceShortCutWords.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ShortCutListCallback implements SuccessCallback {
    private final ChatEmojiPresenter presenter;

    private ShortCutListCallback(ChatEmojiPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback forPresenter(ChatEmojiPresenter presenter) {
        return new ShortCutListCallback(presenter);
    }

    private static SuccessCallback createForPresenter(ChatEmojiPresenter presenter) {
        return new ShortCutListCallback(presenter);
    }

    @Override
    public void onSuccess(Object callbackObject) {
        // The result must be a List of ShortCutWord; replaceShortCutWords casts each element when
        // it maps words to Realm data.
        this.presenter.replaceShortCutWords((List) callbackObject);
    }
}
