/*
 * Hooks the dialog into ButterKnife: bind delegates to bindDialog, which returns a
 * SlotBetDetailDialogBinder built for the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.game.SlotMachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlotBetDetailDialog_ViewBinder implements ViewBinder<SlotBetDetailDialog> {
    @Override
    public Unbinder bind(final Finder finder, final SlotBetDetailDialog target, Object source) {
        return bindDialog(finder, target, source);
    }

    public Unbinder bindDialog(final Finder finder, final SlotBetDetailDialog target, Object source) {
        return new SlotBetDetailDialogBinder<>(target, finder, source);
    }
}
