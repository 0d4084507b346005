/*
 * Carries a SystemIcon to a MainTabNameTextView as a deferred step. The icon is captured at
 * creation and is passed to applySystemIcon only when run executes.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.SystemIcon;

final class MainTabNameSystemIconTask implements Runnable{

    private final MainTabNameTextView view;
    private final SystemIcon icon;

    private MainTabNameSystemIconTask(MainTabNameTextView view, SystemIcon icon) {
        this.view = view;
        this.icon = icon;
    }

    /**
     * The text view and icon pair is fixed for each task. To apply another icon, create a new task
     * rather than reusing this one.
     */
    public static Runnable create(MainTabNameTextView view, SystemIcon icon) {
        return new MainTabNameSystemIconTask(view, icon);
    }

    private static Runnable newInstance(MainTabNameTextView view, SystemIcon icon) {
        return new MainTabNameSystemIconTask(view, icon);
    }

    @Override
    public void run() {
        view.applySystemIcon(icon);
    }
}
