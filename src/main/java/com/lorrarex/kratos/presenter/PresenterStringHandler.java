/*
 * A success callback that holds a message string and, when the upload result arrives, casts it to
 * String and passes the message and that result to the listener's uploadImage.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class PresenterStringHandler implements SuccessCallback {
    private final PresenterSubListener listener;
    private final String message;
    private PresenterStringHandler(PresenterSubListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
    public static SuccessCallback create(PresenterSubListener listener, String message) {
        return new PresenterStringHandler(listener, message);
    }
    @Override
    public void onSuccess(Object uploaded) {
        // The stored message comes first and the uploaded result second.
        this.listener.uploadImage(this.message, (String) uploaded);
    }
}
