package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

/**
 * Success callback that shows the server's reply text through the cert-auth presenter.
 */
final class ChatRoomCallback implements SuccessCallback {

    private final CertAuthPresenter chatPresenter;

    private ChatRoomCallback(CertAuthPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
    }

    public static SuccessCallback of(CertAuthPresenter chatPresenter) {
        return new ChatRoomCallback(chatPresenter);
    }

    private static SuccessCallback create(CertAuthPresenter chatPresenter) {
        return new ChatRoomCallback(chatPresenter);
    }

    @Override
    public void onSuccess(Object data) {
        // Data must be a String or null; any other type throws ClassCastException.
        chatPresenter.showMessage((String) data);
    }
}
