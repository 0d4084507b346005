package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Prop;

/**
 * Consumer that saves each prop through the realm object given at creation.
 */
final class PropListConsumer implements com.a.a.a.d {
    private final io.realm.g delegate;
    private PropListConsumer(io.realm.g delegate) {
        this.delegate = delegate;
    }
    public static com.a.a.a.d create(io.realm.g delegate) {
        return new PropListConsumer(delegate);
    }
    @Override
    public void accept(Object prop) {
        // Items that are not Prop instances make the cast throw.
        LiveFragmentPresenter.saveProp(delegate, ((Prop) prop));
    }
}
