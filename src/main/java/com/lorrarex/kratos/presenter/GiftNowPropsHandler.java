/*
 * A success callback tied to one gift: when the props request succeeds, it casts the result to
 * PropsResponse and reports both the gift and that response to the presenter's onGiftSent.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.socket.response.PropsResponse;

final class GiftNowPropsHandler implements SuccessCallback {
    private final LiveFragmentPresenter presenter;
    /**
     * The gift is fixed at creation, so each gift sent needs its own handler.
     */
    private final GiftNow gift;
    private GiftNowPropsHandler(LiveFragmentPresenter presenter, GiftNow gift) {
        this.presenter = presenter;
        this.gift = gift;
    }
    public static SuccessCallback create(LiveFragmentPresenter presenter, GiftNow gift) {
        return new GiftNowPropsHandler(presenter, gift);
    }
    @Override
    public void onSuccess(Object response) {
        presenter.onGiftSent(this.gift, (PropsResponse) response);
    }
}
