/*
 * Fills the view fields of a RussianBetDialog from a layout source through a ButterKnife Finder
 * and clears them again on unbind. The constructor looks up each required id and assigns it to the
 * matching field of the target, and unbind nulls that same set of fields before dropping the
 * target, so one binding can be unbound only once.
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

public class RussianBetDialogBinding<T extends RussianBetDialog> implements Unbinder {
  protected T target;

  /**
   * source is what the Finder searches and target is what receives the views; the fields are
   * assigned directly from here, so in RussianBetDialog they must not be private.
   */
  public RussianBetDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails when the id is not found in source, and the quoted field name is used
    // in that failure message. These seven fields are stored as plain View, so any view type
    // satisfies them.
    target.doubleNumber = finder.findRequiredView(source, R.id.double_number, "field 'doubleNumber'");
    target.oddNumber = finder.findRequiredView(source, R.id.odd_number, "field 'oddNumber'");
    target.zeroOddNumber = finder.findRequiredView(source, R.id.zero_odd_number, "field 'zeroOddNumber'");
    target.zeroNumber = finder.findRequiredView(source, R.id.zero_number, "field 'zeroNumber'");
    target.small = finder.findRequiredView(source, R.id.small, "field 'small'");
    target.leopard = finder.findRequiredView(source, R.id.leopard, "field 'leopard'");
    target.big = finder.findRequiredView(source, R.id.big, "field 'big'");
    // The typed lookups also cast to the class given, so a view of another class under the same id
    // makes construction fail.
    target.coinBalance = finder.findRequiredViewAsType(source, R.id.coin_balance, "field 'coinBalance'", TextView.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", TextView.class);
    target.resetDice = finder.findRequiredViewAsType(source, R.id.reset_dice, "field 'resetDice'", TextView.class);
    target.doubleNumberSelectCount = finder.findRequiredViewAsType(source, R.id.double_number_select_count, "field 'doubleNumberSelectCount'", BetNumView.class);
    target.zeroNumberSelectCount = finder.findRequiredViewAsType(source, R.id.zero_number_select_count, "field 'zeroNumberSelectCount'", BetNumView.class);
    target.zeroOddNumberSelectCount = finder.findRequiredViewAsType(source, R.id.zero_odd_number_select_count, "field 'zeroOddNumberSelectCount'", BetNumView.class);
    target.oddNumberSelectCount = finder.findRequiredViewAsType(source, R.id.odd_number_select_count, "field 'oddNumberSelectCount'", BetNumView.class);
    target.smallSelectCount = finder.findRequiredViewAsType(source, R.id.small_select_count, "field 'smallSelectCount'", BetNumView.class);
    target.leopardSelectCount = finder.findRequiredViewAsType(source, R.id.leopard_select_count, "field 'leopardSelectCount'", BetNumView.class);
    target.bigSelectCount = finder.findRequiredViewAsType(source, R.id.big_select_count, "field 'bigSelectCount'", BetNumView.class);
    target.currentCoinBalance = finder.findRequiredViewAsType(source, R.id.current_coin_balance, "field 'currentCoinBalance'", TextView.class);
    target.gameHeaderDes = finder.findRequiredViewAsType(source, R.id.game_header_des, "field 'gameHeaderDes'", NormalTypeFaceTextView.class);
    target.gameSettingCancel = finder.findRequiredViewAsType(source, R.id.game_setting_cancel, "field 'gameSettingCancel'", NormalTypeFaceTextView.class);
    target.discoverContainerRl = finder.findRequiredViewAsType(source, R.id.discover_container_rl, "field 'discoverContainerRl'", RelativeLayout.class);
    target.russianScroll = finder.findRequiredViewAsType(source, R.id.russian_scroll, "field 'russianScroll'", NestedScrollView.class);
    // betRecycler is looked up under the id het_recycler, so the dialog's layout must carry that
    // exact id.
    target.betRecycler = finder.findRequiredViewAsType(source, R.id.het_recycler, "field 'betRecycler'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the dialog's references to the layout's views. This list must name
    // every field set in the constructor, so a new binding above needs a matching line here.
    target.doubleNumber = null;
    target.oddNumber = null;
    target.zeroOddNumber = null;
    target.zeroNumber = null;
    target.small = null;
    target.leopard = null;
    target.big = null;
    target.coinBalance = null;
    target.betButton = null;
    target.resetDice = null;
    target.doubleNumberSelectCount = null;
    target.zeroNumberSelectCount = null;
    target.zeroOddNumberSelectCount = null;
    target.oddNumberSelectCount = null;
    target.smallSelectCount = null;
    target.leopardSelectCount = null;
    target.bigSelectCount = null;
    target.currentCoinBalance = null;
    target.gameHeaderDes = null;
    target.gameSettingCancel = null;
    target.discoverContainerRl = null;
    target.russianScroll = null;
    target.betRecycler = null;

    this.target = null;
  }
}
