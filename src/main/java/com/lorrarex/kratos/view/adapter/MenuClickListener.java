/*
 * Click listener for one ClientMenuAdapter row. It holds the position given at bind time and calls
 * openMenuBanner with that position and the clicked view.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
    private final ClientMenuAdapter adapter;
    private final int position;

    private MenuClickListener(ClientMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ClientMenuAdapter adapter, int position) {
        return new MenuClickListener(adapter, position);
    }

    private static View.OnClickListener createFrom(ClientMenuAdapter adapter, int position) {
        return new MenuClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        // The view is passed on, but openMenuBanner looks the entry up by position alone.
        adapter.openMenuBanner(position, view);
    }
}
