/*
 * Binds the sign-in-for-coins screen's views onto a SignTodayForCoinFragment's fields, and clears
 * them again on unbind. The constructor looks up each view by id in the given source through the
 * Finder and writes it straight into the target. unbind nulls the same thirteen fields and drops
 * the target. Each binder therefore has a fixed life: bind on construction, then unbind exactly
 * once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SignTodayForCoinFragmentBinder<T extends SignTodayForCoinFragment> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a missing id makes the Finder throw. The quoted field name only
   * labels which binding failed in that error. The typed lookups also check the view's class.
   */
  public SignTodayForCoinFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.coinNum = finder.findRequiredViewAsType(source, R.id.coin_num, "field 'coinNum'", TextView.class);
    target.signBtn = finder.findRequiredViewAsType(source, R.id.sign_btn, "field 'signBtn'", TextView.class);
    target.oneCoinNum = finder.findRequiredViewAsType(source, R.id.sign_one_coin_num, "field 'oneCoinNum'", TextView.class);
    target.twoCoinNum = finder.findRequiredViewAsType(source, R.id.sign_two_coin_num, "field 'twoCoinNum'", TextView.class);
    target.threeCoinNum = finder.findRequiredViewAsType(source, R.id.sign_three_coin_num, "field 'threeCoinNum'", TextView.class);
    target.moreThanThreeCoin = finder.findRequiredViewAsType(source, R.id.sign_more_than_three_coin_num, "field 'moreThanThreeCoin'", TextView.class);
    target.signForCoinToday = finder.findRequiredViewAsType(source, R.id.sign_for_coin_today, "field 'signForCoinToday'", TextView.class);
    // The four bottom-line markers are bound as plain View with no type check, unlike the text and
    // image fields above.
    target.lineFor1Day = finder.findRequiredView(source, R.id.bottom_line_for_1, "field 'lineFor1Day'");
    target.lineFor2Day = finder.findRequiredView(source, R.id.bottom_line_for_2, "field 'lineFor2Day'");
    target.lineFor3Day = finder.findRequiredView(source, R.id.bottom_line_for_3, "field 'lineFor3Day'");
    target.lineForMoreThan3Day = finder.findRequiredView(source, R.id.bottom_line_for_more_than_3, "field 'lineForMoreThan3Day'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBarTitle = null;
    target.backIcon = null;
    target.coinNum = null;
    target.signBtn = null;
    target.oneCoinNum = null;
    target.twoCoinNum = null;
    target.threeCoinNum = null;
    target.moreThanThreeCoin = null;
    target.signForCoinToday = null;
    target.lineFor1Day = null;
    target.lineFor2Day = null;
    target.lineFor3Day = null;
    target.lineForMoreThan3Day = null;

    // Releasing the target drops this binder's hold on the fragment and arms the guard above.
    this.target = null;
  }
}
