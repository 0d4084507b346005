package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Click listener that forwards every click to the fragment's onLocateCityClick, holding a strong
 * reference to that fragment.
 */
final class CityEditClickHandler implements View.OnClickListener {
    private final CityEditFragment fragment;

    private CityEditClickHandler(CityEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private static View.OnClickListener createPrivate(CityEditFragment fragment) {
        return new CityEditClickHandler(fragment);
    }

    public static View.OnClickListener create(CityEditFragment fragment) {
        return createPrivate(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged.
        fragment.onLocateCityClick(view);
    }
}
