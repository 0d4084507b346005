/*
 * Bridges PresentDialog's gift-sent event to LiveFragmentPresenter, passing the gift, the sent
 * count and the unique index unchanged to onComboSent. The instance holds only the presenter and
 * keeps no state of its own.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.view.customview.customDialog.PresentDialog;

final class GiftSentListener implements PresentDialog.OnGiftSentListener {

    private final LiveFragmentPresenter presenter;

    private GiftSentListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static PresentDialog.OnGiftSentListener create(LiveFragmentPresenter presenter) {
        return new GiftSentListener(presenter);
    }

    @Override
    public void onGiftSent(GiftNow giftNow, int sentNum, int uniqueIndex) {
        presenter.onComboSent(giftNow, sentNum, uniqueIndex);
    }
}
