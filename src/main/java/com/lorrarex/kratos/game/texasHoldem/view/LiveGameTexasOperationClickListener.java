/*
 * Click listener bound at creation to one operation type and index; each click forwards both, with
 * the clicked view, to LiveGameTexasFragment.onOperationClick.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;

final class LiveGameTexasOperationClickListener implements View.OnClickListener {
    private final LiveGameTexasFragment fragment;
    private final TexasOperationType operationType;
    private final int index;

    private LiveGameTexasOperationClickListener(LiveGameTexasFragment fragment, TexasOperationType operationType, int index) {
        this.fragment = fragment;
        this.operationType = operationType;
        this.index = index;
    }

    public static View.OnClickListener create(LiveGameTexasFragment fragment, TexasOperationType operationType, int index) {
        return new LiveGameTexasOperationClickListener(fragment, operationType, index);
    }

    @Override
    public void onClick(View view) {
        // Apart from the class name, the only difference from LiveGameTexasActionClickListener is
        // the fragment method reached: onOperationClick here, onOperationSelected there.
        fragment.onOperationClick(operationType, index, view);
    }
}
