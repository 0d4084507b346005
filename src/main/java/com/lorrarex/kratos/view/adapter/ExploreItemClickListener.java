/*
 * Click listener bound to one channel item and its position; a click passes the item, the position
 * and the clicked view to MyChannelAdapter.toggleSelected. Instances come from create, and the
 * item and position are fixed when the listener is built, so they reflect the row as it was bound
 * then.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.ExploreChannelPresenter;

final class ExploreItemClickListener implements View.OnClickListener {
    private final MyChannelAdapter adapter;
    private final ExploreChannelPresenter.Item item;
    private final int position;

    private ExploreItemClickListener(MyChannelAdapter adapter, ExploreChannelPresenter.Item item, int i) {
        this.adapter = adapter;
        this.item = item;
        this.position = i;
    }

    public static View.OnClickListener create(MyChannelAdapter adapter, ExploreChannelPresenter.Item item, int i) {
        return new ExploreItemClickListener(adapter, item, i);
    }

    private static View.OnClickListener createHidden(MyChannelAdapter adapter, ExploreChannelPresenter.Item item, int i) {
        return new ExploreItemClickListener(adapter, item, i);
    }

    @Override
    public void onClick(View view) {
        adapter.toggleSelected(this.item, this.position, view);
    }
}
