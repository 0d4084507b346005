package com.lorrarex.kratos.game.texasHoldem.view;

import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PopRelativeLayout;
import com.lorrarex.kratos.view.customview.StrokedTextView;

/**
 * Binds the view fields of TexasHoldemBetDialog from its layout and clears them again on unbind.
 */
public class TexasHoldemBetDialog_Unbinder<T extends TexasHoldemBetDialog> implements Unbinder {
  protected T target;

  public TexasHoldemBetDialog_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.betNormal = finder.findRequiredViewAsType(source, R.id.bet_normal, "field 'betNormal'", PopRelativeLayout.class);
    target.betMax = finder.findRequiredViewAsType(source, R.id.bet_max, "field 'betMax'", PopRelativeLayout.class);
    target.coinBalance = finder.findRequiredViewAsType(source, R.id.coin_balance, "field 'coinBalance'", NormalTypeFaceTextView.class);
    target.currentCoinBalance = finder.findRequiredViewAsType(source, R.id.current_coin_balance, "field 'currentCoinBalance'", StrokedTextView.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", NormalTypeFaceTextView.class);
    target.gameHeaderDes = finder.findRequiredViewAsType(source, R.id.game_header_des, "field 'gameHeaderDes'", NormalTypeFaceTextView.class);
    target.reset = finder.findRequiredViewAsType(source, R.id.reset, "field 'reset'", NormalTypeFaceTextView.class);
    target.selectTypeDes = finder.findRequiredViewAsType(source, R.id.select_type_des, "field 'selectTypeDes'", StrokedTextView.class);
    target.discoverContainerRl = finder.findRequiredViewAsType(source, R.id.discover_container_rl, "field 'discoverContainerRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.betNormal = null;
    target.betMax = null;
    target.coinBalance = null;
    target.currentCoinBalance = null;
    target.betButton = null;
    target.gameHeaderDes = null;
    target.reset = null;
    target.selectTypeDes = null;
    target.discoverContainerRl = null;

    this.target = null;
  }
}
