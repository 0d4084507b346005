package com.lorrarex.kratos.view.customview.customDialog;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;

/**
 * Binds the view fields of DiceHistoryCenterDialog from its layout and clears them again on unbind.
 */
public class DiceHistoryCenterDialog_ViewBinding<T extends DiceHistoryCenterDialog> implements Unbinder {
  protected T target;

  public DiceHistoryCenterDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.diceHistoryDes = finder.findRequiredViewAsType(source, R.id.dice_history_des, "field 'diceHistoryDes'", LinearLayout.class);
    target.tvAllProfit = finder.findRequiredViewAsType(source, R.id.dice_history_title, "field 'tvAllProfit'", TextView.class);
    target.rvDiceHistory = finder.findRequiredViewAsType(source, R.id.dice_history_recycler, "field 'rvDiceHistory'", RecyclerView.class);
    target.tvLeftCoins = finder.findRequiredViewAsType(source, R.id.dice_history_left_coins, "field 'tvLeftCoins'", TextView.class);
    target.tvConfirm = finder.findRequiredViewAsType(source, R.id.dice_history_confirm, "field 'tvConfirm'", TextView.class);
    target.ownerContent = finder.findRequiredViewAsType(source, R.id.owner_coin_content, "field 'ownerContent'", LinearLayout.class);
    target.ownerCoin = finder.findRequiredViewAsType(source, R.id.owner_coin, "field 'ownerCoin'", TextView.class);
    target.ownerDes = finder.findRequiredViewAsType(source, R.id.owner_des, "field 'ownerDes'", TextView.class);
    target.myCoin = finder.findRequiredViewAsType(source, R.id.my_coin, "field 'myCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.diceHistoryDes = null;
    target.tvAllProfit = null;
    target.rvDiceHistory = null;
    target.tvLeftCoins = null;
    target.tvConfirm = null;
    target.ownerContent = null;
    target.ownerCoin = null;
    target.ownerDes = null;
    target.myCoin = null;

    this.target = null;
  }
}
