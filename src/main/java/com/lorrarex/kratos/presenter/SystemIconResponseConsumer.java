/*
 * Stream Consumer bound to one MainTabPageActivityPresenter that passes each SystemIconResponse to
 * that presenter's instance method dispatchIconResponse.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIconResponse;

/**
 * Hands each system icon response to its MainTabPageActivityPresenter.
 */
final class SystemIconResponseConsumer implements com.annimon.stream.function.Consumer<SystemIconResponse> {

    /**
     * The presenter given to of(); unlike a singleton, this consumer needs a specific presenter
     * instance to call.
     */
    private final MainTabPageActivityPresenter presenter;

    private SystemIconResponseConsumer(MainTabPageActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer<SystemIconResponse> of(MainTabPageActivityPresenter presenter) { return new SystemIconResponseConsumer(presenter); }

    @Override
    public void accept(SystemIconResponse iconResponse) {
        presenter.dispatchIconResponse(iconResponse);
    }

}
