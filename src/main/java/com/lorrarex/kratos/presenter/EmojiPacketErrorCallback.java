/*
 * Failure callback for an emoji packet request. It keeps the presenter that made the request and
 * passes it, with the code and message, to the static EmojiListPresenter.onPacketError, since that
 * handler has no other way to reach the instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class EmojiPacketErrorCallback implements ResponseCallback {
    private final EmojiListPresenter presenter;

    private EmojiPacketErrorCallback(EmojiListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(EmojiListPresenter presenter) {
        return new EmojiPacketErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(EmojiListPresenter presenter) {
        return new EmojiPacketErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String responseMessage, Object data) {
        EmojiListPresenter.onPacketError(presenter, code, responseMessage, (Void) data);
    }
}
