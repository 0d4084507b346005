/*
 * Wires a BaijialeBetDialog to its layout: the constructor looks up eleven views by resource id
 * inside source and stores each one in the matching dialog field. unbind later nulls those same
 * fields and then its own target. Build the binder once the views exist, and call unbind at most
 * once, since a second call throws.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokedTextView;

public class BaijialeBetDialogBinder<T extends BaijialeBetDialog> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so an id missing from source, or a view that is not of the listed
   * class, makes the lookup fail; the quoted field description names the binding that broke.
   */
  public BaijialeBetDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.currentCoinBalance = finder.findRequiredViewAsType(source, R.id.current_coin_balance, "field 'currentCoinBalance'", StrokedTextView.class);
    target.coinBalance = finder.findRequiredViewAsType(source, R.id.coin_balance, "field 'coinBalance'", NormalTypeFaceTextView.class);
    target.normalBetCoin = finder.findRequiredViewAsType(source, R.id.normal_bet_coin, "field 'normalBetCoin'", NormalTypeFaceTextView.class);
    target.resetNormal = finder.findRequiredViewAsType(source, R.id.reset_normal, "field 'resetNormal'", LinearLayout.class);
    target.betNormal = finder.findRequiredViewAsType(source, R.id.bet_normal, "field 'betNormal'", RelativeLayout.class);
    target.luckyBetCoin = finder.findRequiredViewAsType(source, R.id.lucky_bet_coin, "field 'luckyBetCoin'", NormalTypeFaceTextView.class);
    target.resetLucky = finder.findRequiredViewAsType(source, R.id.reset_lucky, "field 'resetLucky'", LinearLayout.class);
    target.betLucky = finder.findRequiredViewAsType(source, R.id.bet_lucky, "field 'betLucky'", RelativeLayout.class);
    target.gameHeaderDes = finder.findRequiredViewAsType(source, R.id.game_header_des, "field 'gameHeaderDes'", NormalTypeFaceTextView.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", NormalTypeFaceTextView.class);
    target.gameSettingCancel = finder.findRequiredViewAsType(source, R.id.game_setting_cancel, "field 'gameSettingCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target here means unbind already ran, so a repeated call throws instead of passing
    // silently.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.currentCoinBalance = null;
    target.coinBalance = null;
    target.normalBetCoin = null;
    target.resetNormal = null;
    target.betNormal = null;
    target.luckyBetCoin = null;
    target.resetLucky = null;
    target.betLucky = null;
    target.gameHeaderDes = null;
    target.betButton = null;
    target.gameSettingCancel = null;

    // Cleared after the fields so that the check above rejects any later call.
    this.target = null;
  }
}
