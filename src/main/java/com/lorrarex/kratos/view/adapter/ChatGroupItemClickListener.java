/*
 * Click listener bound to one group-create item. Each tap forwards that item and the clicked view
 * to the adapter's package-private onItemClick, so the adapter rather than the row view decides
 * between a toast and a selection event.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;

final class ChatGroupItemClickListener implements View.OnClickListener {
    private final ChatGroupCreateAdapter adapter;
    private final ChatGroupCreatePresenter.Item item;

    private ChatGroupItemClickListener(ChatGroupCreateAdapter adapter, ChatGroupCreatePresenter.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(ChatGroupCreateAdapter adapter, ChatGroupCreatePresenter.Item item) {
        return new ChatGroupItemClickListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onItemClick(this.item, view);
    }
}
