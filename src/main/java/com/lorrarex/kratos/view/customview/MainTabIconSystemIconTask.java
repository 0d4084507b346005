/*
 * Carries a SystemIcon to a MainTabIconImageView as a deferred step. The icon is captured when the
 * task is created and is handed to applySystemIcon only when run executes, possibly much later.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.SystemIcon;

final class MainTabIconSystemIconTask implements Runnable{

    private final MainTabIconImageView view;
    private final SystemIcon icon;

    private MainTabIconSystemIconTask(MainTabIconImageView view, SystemIcon icon) {
        this.view = view;
        this.icon = icon;
    }

    /**
     * The view and icon pair is fixed for each task. To apply another icon, create a new task
     * rather than reusing this one.
     */
    public static Runnable create(MainTabIconImageView view, SystemIcon icon) {
        return new MainTabIconSystemIconTask(view, icon);
    }

    private static Runnable newInstance(MainTabIconImageView view, SystemIcon icon) {
        return new MainTabIconSystemIconTask(view, icon);
    }

    @Override
    public void run() {
        view.applySystemIcon(icon);
    }
}
