/*
 * Success callback that keeps a key string from request time and passes it, with the presenter and
 * the payload cast to List, to the static onLoadMoreLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class FollowStringListAction implements SuccessCallback {
    private final FollowAndFansFragmentPresenter presenter;
    /**
     * Returned to the handler unchanged, tying each loaded List to the key it was requested under.
     */
    private final String key;

    private FollowStringListAction(FollowAndFansFragmentPresenter presenter, String key) {
        this.presenter=presenter;
        this.key=key;
    }

    public static SuccessCallback of(FollowAndFansFragmentPresenter presenter, String key) {
        return new FollowStringListAction(presenter, key);
    }

    private static SuccessCallback create(FollowAndFansFragmentPresenter presenter, String key) {
        return new FollowStringListAction(presenter, key);
    }

    @Override
    public void onSuccess(Object object) {
        FollowAndFansFragmentPresenter.onLoadMoreLoaded(this.presenter, this.key, (List) object);
    }
}
