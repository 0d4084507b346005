/*
 * Adapts a HomeFragment to View.OnClickListener: each click calls the fragment's onClickView with
 * the clicked view, and since the constructor is private, create is the way to get an instance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class HomeFragmentClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HomeFragment fragment) {
        return new HomeFragmentClickListener(fragment);
    }

    private static View.OnClickListener obtain(HomeFragment fragment) {
        return new HomeFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onClickView(view);
    }
}
