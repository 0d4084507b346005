/*
 * Success callback for an unblock request that remembers the list position of the unblocked user
 * and hands it, with the response, to LiveBlacklistPresenter.onUnblockSuccess, which removes that
 * entry from the cached block list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class BlacklistRemoveCallback implements SuccessCallback {
    private final LiveBlacklistPresenter presenter;
    /**
     * The index is applied to whatever block list the presenter holds when the reply arrives.
     */
    private final int position;

    private BlacklistRemoveCallback(LiveBlacklistPresenter liveBlacklistPresenter, int i) {
        this.presenter = liveBlacklistPresenter;
        this.position = i;
    }

    public static SuccessCallback create(LiveBlacklistPresenter liveBlacklistPresenter, int i) {
        return new BlacklistRemoveCallback(liveBlacklistPresenter, i);
    }

    @Override
    public void onSuccess(Object response) {
        this.presenter.onUnblockSuccess(this.position, (BaseResponse) response);
    }
}
