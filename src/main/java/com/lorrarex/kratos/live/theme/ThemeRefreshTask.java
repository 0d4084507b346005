/*
 * A Runnable tied to one bitmap callback that, when run, passes it to
 * LiveThemeService.access$3500.
 */
package com.lorrarex.kratos.live.theme;

final class ThemeRefreshTask implements Runnable {

    /**
     * Set once through of and never changed.
     */
    private final LiveThemeService.BitmapCallback owner;

    private ThemeRefreshTask(final LiveThemeService.BitmapCallback owner) {
        this.owner = owner;
    }

    public static Runnable of(
            LiveThemeService.BitmapCallback owner
    ) {
        return new ThemeRefreshTask(
                owner
        );
    }

    @Override
    public void run() {
        LiveThemeService.access$3500(this.owner);
    }
}
