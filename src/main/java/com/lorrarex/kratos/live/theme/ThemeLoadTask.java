/*
 * A Runnable tied to one bitmap callback that, when run, calls LiveThemeService$1.deliverFailure
 * with it.
 */
package com.lorrarex.kratos.live.theme;

final class ThemeLoadTask implements Runnable {

    private final LiveThemeService.BitmapCallback owner;

    private ThemeLoadTask(final LiveThemeService.BitmapCallback owner) {
        this.owner = owner;
    }

    public static Runnable of(final LiveThemeService.BitmapCallback owner) {
        return new ThemeLoadTask(owner);
    }

    @Override
    public void run() {
        LiveThemeService$1.deliverFailure(owner);
    }
}
