/*
 * Singleton failure callback that casts the response to FollowResponse. It passes that response,
 * the code and the message to the static UserProfilePresenter.onFollowError. It holds no presenter
 * reference because the target method is static.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowFailureCallback implements ResponseCallback {

    private static final FollowFailureCallback INSTANCE = new FollowFailureCallback();

    private FollowFailureCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        UserProfilePresenter.onFollowError(code, message, (FollowResponse) response);
    }
}
