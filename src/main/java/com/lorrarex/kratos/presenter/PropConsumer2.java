package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Prop;

/**
 * Consumer that saves each prop through the realm object given at creation.
 */
final class PropConsumer2 implements com.a.a.a.d {
    private final io.realm.g delegate;
    private PropConsumer2(io.realm.g delegate) {
        this.delegate = delegate;
    }
    public static com.a.a.a.d create(io.realm.g delegate) {
        return new PropConsumer2(delegate);
    }
    @Override
    public void accept(Object prop) {
        // The item must be a Prop or the cast throws.
        LiveFragmentPresenter.savePropRealm(this.delegate, ((Prop) prop));
    }
}
