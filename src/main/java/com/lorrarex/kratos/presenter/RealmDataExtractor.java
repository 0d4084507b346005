/*
 * Stateless mapper that turns each LiveDetail of a page reply into its Realm object through
 * getRealmData, so LiveListPresenter.onLivesLoaded can write the whole page with one
 * copyToRealmOrUpdate call.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveDetail;

final class RealmDataExtractor implements com.annimon.stream.function.Function {

    private static final RealmDataExtractor INSTANCE = new RealmDataExtractor();

    private RealmDataExtractor() {
    }

    public static com.annimon.stream.function.Function get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.Function
    public Object apply(Object liveDetail) {
        return ((LiveDetail) liveDetail).getRealmData();
    }
}
