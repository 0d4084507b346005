/*
 * Adapts LiveFragment to PopupWindow's dismiss callback. Whenever a popup carrying this listener
 * is dismissed, resetScreenShotIcon runs on the fragment that create bound.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

    private final LiveFragment fragment;

    private PopupDismissListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static PopupWindow.OnDismissListener create(final LiveFragment fragment) {
        return new PopupDismissListener(fragment);
    }

    private static PopupWindow.OnDismissListener newInstance(final LiveFragment fragment) {
        return new PopupDismissListener(fragment);
    }

    @Override
    public void onDismiss() {
        // This runs for every dismissal of the popup, whatever caused it.
        fragment.resetScreenShotIcon();
    }

}
