/*
 * Stream Predicate bound to one SystemIconSignType; each SystemIcon passes or fails according to
 * MainTabPageActivityPresenter.matchesSignType for that type and icon.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;

/**
 * Tests system icons against the captured sign type.
 */
final class SystemIconDayFilter implements com.annimon.stream.function.Predicate<SystemIcon> {

    /**
     * Fixed at creation, so one filter tests every icon against the same sign type.
     */
    private final SystemIconSignType signType;

    private SystemIconDayFilter(SystemIconSignType type) {
        signType = type;
    }

    public static com.annimon.stream.function.Predicate<SystemIcon> of(SystemIconSignType signType) {
        return new SystemIconDayFilter(signType);
    }

    @Override
    public boolean test(SystemIcon systemIcon) {
        return MainTabPageActivityPresenter.matchesSignType(signType, systemIcon);
    }

}
