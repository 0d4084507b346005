/*
 * Fills the view fields of a SlotMachineBetDialog from a layout source through a ButterKnife
 * Finder and clears them on unbind. Every lookup is required: a missing id fails construction, and
 * the typed lookups also fail when the view is not of the named class. unbind nulls the same
 * fifteen fields and then the target, so it can run only once.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.BetNumView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class SlotMachineBetDialogBinding<T extends SlotMachineBetDialog> implements Unbinder {
  protected T target;

  public SlotMachineBetDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    // doubleNumber and oddNumber are kept as plain View, so any view type satisfies them.
    target.doubleNumber = finder.findRequiredView(source, R.id.double_number, "field 'doubleNumber'");
    target.oddNumber = finder.findRequiredView(source, R.id.odd_number, "field 'oddNumber'");
    target.coinBalance = finder.findRequiredViewAsType(source, R.id.coin_balance, "field 'coinBalance'", TextView.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", TextView.class);
    target.resetDice = finder.findRequiredViewAsType(source, R.id.reset_dice, "field 'resetDice'", TextView.class);
    target.doubleNumberSelectCount = finder.findRequiredViewAsType(source, R.id.double_number_select_count, "field 'doubleNumberSelectCount'", BetNumView.class);
    target.oddNumberSelectCount = finder.findRequiredViewAsType(source, R.id.odd_number_select_count, "field 'oddNumberSelectCount'", BetNumView.class);
    target.currentCoinBalance = finder.findRequiredViewAsType(source, R.id.current_coin_balance, "field 'currentCoinBalance'", TextView.class);
    target.gameHeaderDes = finder.findRequiredViewAsType(source, R.id.game_header_des, "field 'gameHeaderDes'", NormalTypeFaceTextView.class);
    target.gameSettingCancel = finder.findRequiredViewAsType(source, R.id.game_setting_cancel, "field 'gameSettingCancel'", NormalTypeFaceTextView.class);
    target.discoverContainerRl = finder.findRequiredViewAsType(source, R.id.discover_container_rl, "field 'discoverContainerRl'", RelativeLayout.class);
    // This uses the same russian_scroll id as RussianBetDialogBinding, so this dialog's layout
    // must define it too.
    target.russianScroll = finder.findRequiredViewAsType(source, R.id.russian_scroll, "field 'russianScroll'", NestedScrollView.class);
    target.oddNum = finder.findRequiredViewAsType(source, R.id.odd_num, "field 'oddNum'", TextView.class);
    target.doubleNum = finder.findRequiredViewAsType(source, R.id.double_num, "field 'doubleNum'", TextView.class);
    target.betRecycler = finder.findRequiredViewAsType(source, R.id.bet_recycler, "field 'betRecycler'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Must clear every field the constructor set; a new binding added above needs a matching line
    // here.
    target.doubleNumber = null;
    target.oddNumber = null;
    target.coinBalance = null;
    target.betButton = null;
    target.resetDice = null;
    target.doubleNumberSelectCount = null;
    target.oddNumberSelectCount = null;
    target.currentCoinBalance = null;
    target.gameHeaderDes = null;
    target.gameSettingCancel = null;
    target.discoverContainerRl = null;
    target.russianScroll = null;
    target.oddNum = null;
    target.doubleNum = null;
    target.betRecycler = null;

    this.target = null;
  }
}
