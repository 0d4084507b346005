/*
 * Binds a delete click on a MusclemenItemView to one PermassistItem. The item captured at creation
 * and the clicked view are both passed to showDeleteConfirm.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.presenter.PermassistPresenter;

final class MusclemenItemDeleteClickListener implements View.OnClickListener {

    private final MusclemenItemView view;
    private final PermassistPresenter.PermassistItem item;

    private MusclemenItemDeleteClickListener(MusclemenItemView view, PermassistPresenter.PermassistItem item) {
        this.view = view;
        this.item = item;
    }

    /**
     * The item is fixed for each listener. A row view reused for another item needs a fresh
     * listener, or its clicks keep reporting the old item.
     */
    public static View.OnClickListener create(MusclemenItemView view, PermassistPresenter.PermassistItem item) {
        return new MusclemenItemDeleteClickListener(view, item);
    }

    private static View.OnClickListener newInstance(MusclemenItemView view, PermassistPresenter.PermassistItem item) {
        return new MusclemenItemDeleteClickListener(view, item);
    }

    @Override
    public void onClick(View v) {
        view.showDeleteConfirm(item, v);
    }
}
