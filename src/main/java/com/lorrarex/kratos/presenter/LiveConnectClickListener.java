/*
 * Click listener bound to one LiveConnectPresenter. Each click passes that presenter and the
 * clicked view to LiveConnectPresenter.access$3500.
 */
package com.lorrarex.kratos.presenter;

import android.view.View;

final class LiveConnectClickListener implements View.OnClickListener {
    private final LiveConnectPresenter presenter;

    private LiveConnectClickListener(LiveConnectPresenter presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener forPresenter(LiveConnectPresenter presenter) {
        return new LiveConnectClickListener(presenter);
    }

    private static View.OnClickListener createForPresenter(LiveConnectPresenter presenter) {
        return new LiveConnectClickListener(presenter);
    }

    @Override
    public void onClick(View v) {
        // The flag cannot change after construction.
        LiveConnectPresenter.access$3500(this.presenter, v);
    }
}
