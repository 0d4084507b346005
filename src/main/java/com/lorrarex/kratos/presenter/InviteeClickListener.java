/*
 * Click listener bound to one LiveConnectPresenter and one LiveConnectInviteeResponse. Each click
 * passes both, plus the clicked view, to LiveConnectPresenter.access$3600.
 */
package com.lorrarex.kratos.presenter;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviteeResponse;

final class InviteeClickListener implements View.OnClickListener {
    private final LiveConnectPresenter presenter;
    private final LiveConnectInviteeResponse response;

    private InviteeClickListener(LiveConnectPresenter presenter, LiveConnectInviteeResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    public static View.OnClickListener forPresenterAndResponse(LiveConnectPresenter presenter, LiveConnectInviteeResponse response) {
        return new InviteeClickListener(presenter, response);
    }

    private static View.OnClickListener createForPresenterAndResponse(LiveConnectPresenter presenter, LiveConnectInviteeResponse response) {
        return new InviteeClickListener(presenter, response);
    }

    @Override
    public void onClick(View v) {
        // The response is the one captured at creation, so each listener keeps acting on the
        // response it was built for.
        LiveConnectPresenter.access$3600(this.presenter, this.response, v);
    }
}
