/*
 * Runnable that calls LiveThemeService.updateThemeList with the captured raw list each time it
 * runs, so the update can be deferred or posted.
 */
package com.lorrarex.kratos.live.theme;

import java.util.List;

final class ThemeListUpdateRunnable implements Runnable {
    private final List list;

    private ThemeListUpdateRunnable(List list) {
        this.list = list;
    }

    public static Runnable create(List list) {
        return new ThemeListUpdateRunnable(list);
    }

    @Override
    public void run() {
        LiveThemeService.updateThemeList(list);
    }
}
