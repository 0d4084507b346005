/*
 * A success callback that keeps a presenter and a Context and, when a response arrives, casts it
 * to FollowResponse and passes both to the presenter's onFollowSuccess.
 */
package com.lorrarex.kratos.presenter;

import android.content.Context;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowAnchorSuccessCallback implements SuccessCallback {
    private final LiveFragmentPresenter presenter;
    private final Context context;
    private FollowAnchorSuccessCallback(LiveFragmentPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }
    public static SuccessCallback create(LiveFragmentPresenter presenter, Context context) {
        return new FollowAnchorSuccessCallback(presenter, context);
    }
    @Override
    public void onSuccess(Object response) {
        // A non-null response of any other type throws ClassCastException here, before the
        // presenter is reached.
        presenter.onFollowSuccess(context, (FollowResponse) response);
    }
}
