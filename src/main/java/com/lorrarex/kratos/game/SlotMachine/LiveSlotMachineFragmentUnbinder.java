/*
 * Binds five layout fields of LiveSlotMachineFragment to views looked up by id in the source, and
 * clears them again on unbind. The constructor fills each field directly through the ButterKnife
 * Finder, with every view required and cast to the field's declared type. unbind nulls the same
 * five fields and then its own target reference, so the instance cannot be reused.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.ExplosionView;

public class LiveSlotMachineFragmentUnbinder<T extends LiveSlotMachineFragment> implements Unbinder {
  protected T target;

  public LiveSlotMachineFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.ownerExplosionView = finder.findRequiredViewAsType(source, R.id.owner_explosion_view, "field 'ownerExplosionView'", ExplosionView.class);
    target.seatRecyclerview = finder.findRequiredViewAsType(source, R.id.seat_recyclerview, "field 'seatRecyclerview'", RelativeLayout.class);
    target.coinChangeLayout = finder.findRequiredViewAsType(source, R.id.coin_change_layout, "field 'coinChangeLayout'", RelativeLayout.class);
    target.gameSeatResultContainer = finder.findRequiredViewAsType(source, R.id.game_seat_result_container, "field 'gameSeatResultContainer'", RelativeLayout.class);
    target.gameContent = finder.findRequiredViewAsType(source, R.id.game_content, "field 'gameContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and checking it for null makes a repeat unbind fail loudly
    // with IllegalStateException instead of doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ownerExplosionView = null;
    target.seatRecyclerview = null;
    target.coinChangeLayout = null;
    target.gameSeatResultContainer = null;
    target.gameContent = null;

    this.target = null;
  }
}
