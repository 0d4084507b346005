/*
 * Stream Consumer bound to one SystemIcon list; for each accepted SystemIconSignType, it calls
 * MainTabPageActivityPresenter.showSignIcon with that list and the type.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;

import java.util.List;

/**
 * Passes each sign type together with the captured icon list to MainTabPageActivityPresenter.
 */
final class SignTypeListConsumer2 implements com.annimon.stream.function.Consumer<SystemIconSignType> {

    /**
     * Stored by reference as passed to of(), so the same list, including any later changes to it,
     * is used for every type.
     */
    private final List<SystemIcon> systemIcons;

    private SignTypeListConsumer2(List<SystemIcon> icons) {
        systemIcons = icons;
    }

    public static com.annimon.stream.function.Consumer<SystemIconSignType> of(List<SystemIcon> icons) {
        return new SignTypeListConsumer2(icons);
    }

    @Override
    public void accept(SystemIconSignType type) {
        MainTabPageActivityPresenter.showSignIcon(systemIcons, type);
    }

}
