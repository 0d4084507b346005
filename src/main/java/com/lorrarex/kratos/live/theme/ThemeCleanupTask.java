/*
 * A Runnable tied to one bitmap callback that, when run, calls LiveThemeService$1.deliverNull with
 * it.
 */
package com.lorrarex.kratos.live.theme;

final class ThemeCleanupTask implements Runnable {

    /**
     * Set once by of and never changed.
     */
    private final LiveThemeService.BitmapCallback owner;

    private ThemeCleanupTask(final LiveThemeService.BitmapCallback owner) {
        this.owner = owner;
    }

    public static Runnable of(final LiveThemeService.BitmapCallback owner) {
        return new ThemeCleanupTask(owner);
    }

    @Override
    public void run() {
        LiveThemeService$1.deliverNull(owner);
    }
}
