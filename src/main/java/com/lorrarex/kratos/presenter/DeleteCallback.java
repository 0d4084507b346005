/*
 * Success callback for a room deletion request that hands the lives captured at creation, plus the
 * response cast to Void, to LiveListPresenter.onLivesDeleted.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class DeleteCallback implements SuccessCallback {

    private final LiveListPresenter presenter;

    /**
     * The same LiveDetail list that was sent for deletion, so the presenter knows which entries to
     * drop locally.
     */
    private final List lives;

    private DeleteCallback(LiveListPresenter liveListPresenter, List list) {
        this.presenter = liveListPresenter;
        this.lives = list;
    }

    public static SuccessCallback create(LiveListPresenter liveListPresenter, List list) {
        return new DeleteCallback(liveListPresenter, list);
    }

    @Override // com.lorrarex.kratos.data.api.SuccessCallback
    public void onSuccess(Object response) {
        this.presenter.onLivesDeleted(this.lives, (Void) response);
    }
}
