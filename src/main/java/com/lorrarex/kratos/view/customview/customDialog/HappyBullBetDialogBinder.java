/*
 * Binds the happy-bull bet dialog's balance labels, bet area, header text, bet button and cancel
 * text into the target by resource ID, and unbind reverses that. The constructor must run before
 * the dialog uses these fields; unbind clears all seven and may run only once.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokedTextView;

public class HappyBullBetDialogBinder<T extends HappyBullBetDialog> implements Unbinder {
  protected T target;

  public HappyBullBetDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    // currentCoinBalance and coinBalance are separate views of different types, StrokedTextView
    // and NormalTypeFaceTextView, and each lookup fails if the layout's view is not of the type
    // asked for.
    target.currentCoinBalance = finder.findRequiredViewAsType(source, R.id.current_coin_balance, "field 'currentCoinBalance'", StrokedTextView.class);
    target.coinBalance = finder.findRequiredViewAsType(source, R.id.coin_balance, "field 'coinBalance'", NormalTypeFaceTextView.class);
    target.betNormal = finder.findRequiredViewAsType(source, R.id.bet_normal, "field 'betNormal'", RelativeLayout.class);
    target.normalCoin = finder.findRequiredViewAsType(source, R.id.normal_coin, "field 'normalCoin'", NormalTypeFaceTextView.class);
    target.gameHeaderDes = finder.findRequiredViewAsType(source, R.id.game_header_des, "field 'gameHeaderDes'", NormalTypeFaceTextView.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", NormalTypeFaceTextView.class);
    target.gameSettingCancel = finder.findRequiredViewAsType(source, R.id.game_setting_cancel, "field 'gameSettingCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws, because the first call nulled the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.currentCoinBalance = null;
    target.coinBalance = null;
    target.betNormal = null;
    target.normalCoin = null;
    target.gameHeaderDes = null;
    target.betButton = null;
    target.gameSettingCancel = null;

    this.target = null;
  }
}
