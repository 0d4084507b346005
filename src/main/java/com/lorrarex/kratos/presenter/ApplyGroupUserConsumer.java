/*
 * Stream consumer that passes each element, cast to ApplyGroupUserResponse, to
 * ApplyGroupUserPresenter.saveApplyUser along with one Realm captured at construction.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.socket.response.ApplyGroupUserResponse;

import io.realm.Realm;

final class ApplyGroupUserConsumer implements Consumer {

    private final Realm realm;

    private ApplyGroupUserConsumer(Realm realm) {
        this.realm = realm;
    }

    public static Consumer of(Realm realm) {
        return new ApplyGroupUserConsumer(
                realm
        );
    }

    private static Consumer create(Realm realm) {
        return new ApplyGroupUserConsumer(
                realm
        );
    }

    @Override
    public void accept(Object object) {
        // The cast throws ClassCastException for any other element type; a null element passes the
        // cast and reaches saveApplyUser unchanged.
        ApplyGroupUserPresenter.saveApplyUser(
                realm,
                (ApplyGroupUserResponse) object
        );
    }
}
