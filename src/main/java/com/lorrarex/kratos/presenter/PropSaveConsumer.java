/*
 * A stream consumer that saves each Prop through the static LiveFragmentPresenter.saveProp, using
 * the Realm instance captured at creation for every element.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Prop;

final class PropSaveConsumer implements com.annimon.stream.function.Consumer {
    private final io.realm.Realm delegate;
    private PropSaveConsumer(io.realm.Realm delegate) {
        this.delegate = delegate;
    }
    public static com.annimon.stream.function.Consumer create(io.realm.Realm delegate) {
        return new PropSaveConsumer(delegate);
    }
    @Override
    public void accept(Object prop) {
        // It differs from PropListSaveConsumer only in calling saveProp instead of savePropRealm.
        LiveFragmentPresenter.saveProp(delegate, ((Prop) prop));
    }
}
