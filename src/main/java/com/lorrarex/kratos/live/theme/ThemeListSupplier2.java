/*
 * Stateless singleton Supplier whose get returns LiveThemeService.emptyThemeOne(), so a single
 * shared instance serves every caller.
 */
package com.lorrarex.kratos.live.theme;

final class ThemeListSupplier2 implements com.annimon.stream.function.Supplier {
    private static final ThemeListSupplier2 INSTANCE = new ThemeListSupplier2();

    private ThemeListSupplier2() {
    }

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return LiveThemeService.emptyThemeOne();
    }
}
