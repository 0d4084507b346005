/*
 * Runnable that calls LiveThemeService.saveThemeList with the captured raw list whenever it runs,
 * so the save can be queued as a task.
 */
package com.lorrarex.kratos.live.theme;

import java.util.List;

final class ThemeListSaveRunnable implements Runnable {
    private final List themes;

    private ThemeListSaveRunnable(List themes) {
        this.themes = themes;
    }

    public static Runnable create(List themes) {
        return new ThemeListSaveRunnable(themes);
    }

    @Override
    public void run() {
        LiveThemeService.saveThemeList(themes);
    }
}
