/*
 * Click listener that carries a Texas operation type and an index, both fixed at creation, and on
 * each click forwards them with the clicked view to LiveGameTexasFragment.onOperationSelected.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;

final class LiveGameTexasActionClickListener implements View.OnClickListener {

    private final LiveGameTexasFragment fragment;
    private final TexasOperationType operationType;
    private final int index;

    /**
     * Private, so the only way to get an instance is create; the fields are final, so one listener
     * stays bound to one operation and index pair for its whole life.
     */
    private LiveGameTexasActionClickListener(LiveGameTexasFragment fragment, TexasOperationType operationType, int index) {
        this.fragment = fragment;
        this.operationType = operationType;
        this.index = index;
    }

    public static View.OnClickListener create(LiveGameTexasFragment fragment, TexasOperationType operationType, int index) {
        return new LiveGameTexasActionClickListener(fragment, operationType, index);
    }

    @Override
    public void onClick(View view) {
        fragment.onOperationSelected(operationType, index, view);
    }

}
