/*
 * Stream Predicate bound to one SystemIconSignType; test returns
 * MainTabPageActivityPresenter.hasSignType for that type and the given SystemIcon, so the matching
 * rule lives in the presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;

/**
 * Tests system icons against the captured sign type.
 */
final class SystemIconSignTypeFilter implements com.annimon.stream.function.Predicate<SystemIcon> {

    /**
     * Set once in the constructor and used unchanged for every icon tested.
     */
    private final SystemIconSignType signType;

    private SystemIconSignTypeFilter(SystemIconSignType signType) {
        this.signType = signType;
    }

    public static com.annimon.stream.function.Predicate<SystemIcon> of(SystemIconSignType signType) {
        return new SystemIconSignTypeFilter(signType);
    }

    @Override
    public boolean test(SystemIcon systemIcon) {
        return MainTabPageActivityPresenter.hasSignType(signType, systemIcon);
    }

}
