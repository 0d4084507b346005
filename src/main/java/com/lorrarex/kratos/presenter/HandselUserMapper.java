package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.HandselUser;

/**
 * Mapping function that turns each HandselUser into whatever the presenter's mapper returns.
 */
final class HandselUserMapper
        implements com.a.a.a.e {
    private final UserPresenter presenter;

    private HandselUserMapper(final UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.a.a.a.e create(final UserPresenter presenter) {
        return new HandselUserMapper(presenter);
    }

    @Override
    public Object apply(final Object value) {
        // Any element that is not a HandselUser throws ClassCastException during the mapping.
        return presenter.mapHandselUser((HandselUser) value);
    }
}
