package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GiftNow;

/**
 * Consumer that saves each gift through the realm object given at creation.
 */
final class GiftNowConsumer implements com.a.a.a.d {
    private final io.realm.g delegate;
    private GiftNowConsumer(io.realm.g delegate) {
        this.delegate = delegate;
    }
    public static com.a.a.a.d create(io.realm.g delegate) {
        return new GiftNowConsumer(delegate);
    }
    @Override
    public void accept(Object gift) {
        // The item must be a GiftNow or the cast throws.
        LiveFragmentPresenter.saveGift(this.delegate, ((GiftNow) gift));
    }
}
