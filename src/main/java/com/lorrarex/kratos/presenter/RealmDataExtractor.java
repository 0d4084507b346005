package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveDetail;

/**
 * Maps each LiveDetail to its Realm form for saving.
 */
final class RealmDataExtractor implements com.a.a.a.e {

    private static final RealmDataExtractor INSTANCE = new RealmDataExtractor();

    private RealmDataExtractor() {
    }

    public static com.a.a.a.e get() {
        return INSTANCE;
    }

    @Override // com.a.a.a.e
    public Object apply(Object obj) {
        return ((LiveDetail) obj).getRealmData();
    }
}
