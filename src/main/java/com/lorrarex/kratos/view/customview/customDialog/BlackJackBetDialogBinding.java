/*
 * Binds the views of the blackjack bet dialog's layout to that dialog's fields, and clears them
 * again under ButterKnife's Unbinder contract. The constructor looks up each view in source by
 * resource id and writes it straight into a field on the target. So the target must already exist,
 * and its layout must already be in source. Unbind nulls the same twelve fields and drops the
 * target reference, so each binding can be unbound only once.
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

public class BlackJackBetDialogBinding<T extends BlackJackBetDialog> implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null is how a second unbind is detected.
   */
  protected T target;

  public BlackJackBetDialogBinding(T target, Finder finder, Object source) {
    // Stored before any lookup, so if a later lookup throws, the fields already written stay set
    // on the dialog.
    this.target = target;

    // findRequiredViewAsType throws when the id is not found in source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.currentCoinBalance = finder.findRequiredViewAsType(source, R.id.current_coin_balance, "field 'currentCoinBalance'", StrokedTextView.class);
    target.coinBalance = finder.findRequiredViewAsType(source, R.id.coin_balance, "field 'coinBalance'", NormalTypeFaceTextView.class);
    target.normalBetCoin = finder.findRequiredViewAsType(source, R.id.normal_bet_coin, "field 'normalBetCoin'", NormalTypeFaceTextView.class);
    // The normal and lucky groups follow one shape: a coin text view, then a LinearLayout reset
    // area and a RelativeLayout bet area, each bound from ids with the matching prefix.
    target.resetNormal = finder.findRequiredViewAsType(source, R.id.reset_normal, "field 'resetNormal'", LinearLayout.class);
    target.betNormal = finder.findRequiredViewAsType(source, R.id.bet_normal, "field 'betNormal'", RelativeLayout.class);
    target.luckyBetCoin = finder.findRequiredViewAsType(source, R.id.lucky_bet_coin, "field 'luckyBetCoin'", NormalTypeFaceTextView.class);
    target.resetLucky = finder.findRequiredViewAsType(source, R.id.reset_lucky, "field 'resetLucky'", LinearLayout.class);
    target.betLucky = finder.findRequiredViewAsType(source, R.id.bet_lucky, "field 'betLucky'", RelativeLayout.class);
    target.gameHeaderDes = finder.findRequiredViewAsType(source, R.id.game_header_des, "field 'gameHeaderDes'", NormalTypeFaceTextView.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", NormalTypeFaceTextView.class);
    target.discoverContainerRl = finder.findRequiredViewAsType(source, R.id.discover_container_rl, "field 'discoverContainerRl'", RelativeLayout.class);
    target.gameSettingCancel = finder.findRequiredViewAsType(source, R.id.game_setting_cancel, "field 'gameSettingCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and every clear below act on the same reference.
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
    target.discoverContainerRl = null;
    target.gameSettingCancel = null;

    // Cleared last, so a repeat call fails the check above instead of writing into a detached
    // dialog.
    this.target = null;
  }
}
