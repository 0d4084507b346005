/*
 * Stateless singleton Supplier whose get returns LiveThemeService.emptyThemeFive() on every call,
 * so one shared instance serves all callers.
 */
package com.lorrarex.kratos.live.theme;

final class ThemeServiceSupplier implements com.annimon.stream.function.Supplier {
    private static final ThemeServiceSupplier INSTANCE = new ThemeServiceSupplier();

    private ThemeServiceSupplier() {
    }

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return LiveThemeService.emptyThemeFive();
    }
}
