/*
 * A stream consumer that writes each GiftNow it receives through the static
 * LiveFragmentPresenter.saveGift, using the Realm instance supplied at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GiftNow;

final class GiftNowConsumer implements com.annimon.stream.function.Consumer {
    /**
     * The same Realm is reused for every accepted gift.
     */
    private final io.realm.Realm delegate;
    private GiftNowConsumer(io.realm.Realm delegate) {
        this.delegate = delegate;
    }
    public static com.annimon.stream.function.Consumer create(io.realm.Realm delegate) {
        return new GiftNowConsumer(delegate);
    }
    @Override
    public void accept(Object gift) {
        LiveFragmentPresenter.saveGift(this.delegate, ((GiftNow) gift));
    }
}
