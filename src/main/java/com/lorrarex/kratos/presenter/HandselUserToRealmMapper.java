/*
 * Stream mapper bound to one HandselPresenter that converts each HandselUser through that
 * presenter's toRealm; unlike the stateless mappers, a new instance is made for each presenter,
 * and other element types throw ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.HandselUser;

final class HandselUserToRealmMapper implements com.annimon.stream.function.Function {
    public static com.annimon.stream.function.Function create(HandselPresenter presenterIn) {
        return new HandselUserToRealmMapper(presenterIn);
    }

    private HandselUserToRealmMapper(HandselPresenter presenterIn) {
        presenter = presenterIn;
    }

    @Override
    public Object apply(Object data) {
        return presenter.toRealm((HandselUser)data);
    }

    private final HandselPresenter presenter;
}
