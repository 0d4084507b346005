/*
 * Adapts a card view's select-state callback to its LiveDetailAdapter: each change is forwarded to
 * the owning adapter's updateSelection with the new state and the card's LiveDetail. Instances are
 * built only through create.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.view.customview.LiveDetailCardItemView;

final class CardActionListener implements LiveDetailCardItemView.OnSelectStateChangeListener {

    private final LiveDetailAdapter owner;

    private CardActionListener(LiveDetailAdapter owner) {
        this.owner = owner;
    }

    public static LiveDetailCardItemView.OnSelectStateChangeListener create(LiveDetailAdapter owner) {
        return new CardActionListener(owner);
    }

    @Override
    public void onSelectStateChanged(boolean isSelect, LiveDetail detail) {
        this.owner.updateSelection(isSelect, detail);
    }
}
