/*
 * Second click listener bound to one LiveConnectPresenter and one LiveConnectInviteeResponse. Each
 * click passes both, with the clicked view, to LiveConnectPresenter.access$5000 rather than
 * access$3600.
 */
package com.lorrarex.kratos.presenter;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviteeResponse;

final class InviteeSecondaryClickListener implements View.OnClickListener {
    private final LiveConnectPresenter presenter;
    private final LiveConnectInviteeResponse response;

    private InviteeSecondaryClickListener(LiveConnectPresenter presenter, LiveConnectInviteeResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    public static View.OnClickListener forPresenterAndResponse(LiveConnectPresenter presenter, LiveConnectInviteeResponse response) {
        return new InviteeSecondaryClickListener(presenter, response);
    }

    private static View.OnClickListener createForPresenterAndResponse(LiveConnectPresenter presenter, LiveConnectInviteeResponse response) {
        return new InviteeSecondaryClickListener(presenter, response);
    }

    @Override
    public void onClick(View v) {
        // Uses the captured response, so two listeners made for different responses act
        // independently.
        LiveConnectPresenter.access$5000(this.presenter, this.response, v);
    }
}
