/*
 * Forwards a compound button's checked-state changes, together with the button itself, to the
 * presenter's onJoinModeChanged.
 */
package com.lorrarex.kratos.presenter;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final LiveFragmentPresenter presenter;

    private CheckedChangeListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static CompoundButton.OnCheckedChangeListener create(LiveFragmentPresenter presenter) {
        return new CheckedChangeListener(presenter);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is the new state that CompoundButton reports after the change, not the
        // previous one.
        presenter.onJoinModeChanged(buttonView, isChecked);
    }
}
