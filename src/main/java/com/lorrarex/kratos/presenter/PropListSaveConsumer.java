/*
 * A stream consumer that saves each Prop through the static LiveFragmentPresenter.savePropRealm,
 * reusing the Realm instance given to create for every element.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Prop;

final class PropListSaveConsumer implements com.annimon.stream.function.Consumer {
    private final io.realm.Realm delegate;
    private PropListSaveConsumer(io.realm.Realm delegate) {
        this.delegate = delegate;
    }
    public static com.annimon.stream.function.Consumer create(io.realm.Realm delegate) {
        return new PropListSaveConsumer(delegate);
    }
    @Override
    public void accept(Object prop) {
        // A non-null element that is not a Prop fails this cast.
        LiveFragmentPresenter.savePropRealm(this.delegate, ((Prop) prop));
    }
}
