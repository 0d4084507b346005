/*
 * Success callback that forwards the result, cast to Map, to
 * ChatGroupCreatePresenter.handleFriendList together with a boolean fixed when the callback is
 * created, so one presenter method can serve calls made with either flag value.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

final class BooleanResultCallback implements SuccessCallback {

    private final ChatGroupCreatePresenter presenter;

    /**
     * Fixed per instance; a call that needs the other value must build its own callback through
     * of.
     */
    private final boolean enabled;

    private BooleanResultCallback(ChatGroupCreatePresenter presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }

    public static SuccessCallback of(ChatGroupCreatePresenter presenter, boolean enabled) {
        return new BooleanResultCallback(
                presenter,
                enabled
        );
    }

    private static SuccessCallback create(ChatGroupCreatePresenter presenter, boolean enabled) {
        return new BooleanResultCallback(
                presenter,
                enabled
        );
    }

    @Override
    public void onSuccess(Object object) {
        presenter.handleFriendList(enabled, (Map) object);
    }
}
