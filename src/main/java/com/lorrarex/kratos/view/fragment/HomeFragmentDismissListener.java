/*
 * Adapts a HomeFragment to PopupWindow.OnDismissListener, so that whenever the popup it is set on
 * is dismissed, the fragment's resetMoreButton runs; the constructor is private, so instances come
 * from create.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.PopupWindow;

final class HomeFragmentDismissListener implements PopupWindow.OnDismissListener {
    private final HomeFragment fragment;

    private HomeFragmentDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static PopupWindow.OnDismissListener create(HomeFragment fragment) {
        return new HomeFragmentDismissListener(fragment);
    }

    private static PopupWindow.OnDismissListener obtain(HomeFragment fragment) {
        return new HomeFragmentDismissListener(fragment);
    }

    @Override
    public void onDismiss() {
        fragment.resetMoreButton();
    }
}
