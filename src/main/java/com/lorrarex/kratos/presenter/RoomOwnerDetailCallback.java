/*
 * Success callback for the DataClient.getUserDetail request RoomOwnerPresenter.loadArguments makes
 * when the owner has no stored record. It keeps the StopLiveResponse from that moment so
 * refreshOwnerInfo can redraw the same stats with the fetched name and avatar.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.socket.response.StopLiveResponse;

final class RoomOwnerDetailCallback implements SuccessCallback {

    private final RoomOwnerPresenter presenter;
    private final StopLiveResponse response;

    private RoomOwnerDetailCallback(RoomOwnerPresenter presenter, StopLiveResponse response) {
        this.presenter = presenter; this.response = response;
    }

    public static SuccessCallback create(RoomOwnerPresenter presenter, StopLiveResponse response) {
        return new RoomOwnerDetailCallback(presenter, response);
    }

    @Override
    public void onSuccess(Object element) {
        presenter.refreshOwnerInfo(response, (UserDetailInfo) element);
    }
}
