/*
 * Carries one item of SelectGroupManagerAdapter and, when the bound view is clicked, hands that
 * item and the clicked view back to the adapter's onItemClicked, which decides what happens. Both
 * references are fixed at construction, and instances come from the static factory because the
 * constructor is private.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;

final class GroupManagerClickListener implements View.OnClickListener {

    private final SelectGroupManagerAdapter adapter;
    private final SelectGroupManagerPresenter.Item item;

    private GroupManagerClickListener(final SelectGroupManagerAdapter adapter, SelectGroupManagerPresenter.Item item) {

        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(SelectGroupManagerAdapter adapter, SelectGroupManagerPresenter.Item item) {

        return new GroupManagerClickListener(adapter, item);
    }

    private static View.OnClickListener createPrivate(SelectGroupManagerAdapter adapter, SelectGroupManagerPresenter.Item item) {

        return new GroupManagerClickListener(adapter, item);
    }

    @Override
    public void onClick(View view) {

        adapter.onItemClicked(item, view);
    }
}
