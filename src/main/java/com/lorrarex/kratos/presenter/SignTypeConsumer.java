/*
 * Stateless singleton stream Consumer that forwards each SystemIconSignType it receives to the
 * static MainTabPageActivityPresenter.clearSignIcon.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIconSignType;

/**
 * Passes each sign type to MainTabPageActivityPresenter.
 */
final class SignTypeConsumer implements com.annimon.stream.function.Consumer<SystemIconSignType> {

    /**
     * Shared because the consumer holds no state between items.
     */
    private static final SignTypeConsumer INSTANCE = new SignTypeConsumer();

    private SignTypeConsumer() {}

    public static com.annimon.stream.function.Consumer<SystemIconSignType> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(SystemIconSignType type) {
        MainTabPageActivityPresenter.clearSignIcon(type);
    }

}
