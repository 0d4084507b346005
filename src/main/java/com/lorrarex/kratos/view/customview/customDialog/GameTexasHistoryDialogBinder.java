/*
 * Binds the Texas history dialog's six views (a page indicator, a ViewPager and four text views)
 * into the target's fields by resource ID, and unbind nulls them again. Construction must come
 * first, and unbind may run only once.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.viewpagerindicator.MyPageIndicator;

public class GameTexasHistoryDialogBinder<T extends GameTexasHistoryDialog> implements Unbinder {
  protected T target;

  /**
   * A missing or wrongly typed view makes the Finder throw, leaving the fields already looked up
   * assigned.
   */
  public GameTexasHistoryDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MyPageIndicator.class);
    target.texasHisViewPage = finder.findRequiredViewAsType(source, R.id.texas_his_page, "field 'texasHisViewPage'", ViewPager.class);
    target.showConfirm = finder.findRequiredViewAsType(source, R.id.show_confirm, "field 'showConfirm'", TextView.class);
    target.myCoin = finder.findRequiredViewAsType(source, R.id.my_coin, "field 'myCoin'", TextView.class);
    target.upperResult = finder.findRequiredViewAsType(source, R.id.upper_result, "field 'upperResult'", TextView.class);
    target.cardContrast = finder.findRequiredViewAsType(source, R.id.card_contrast, "field 'cardContrast'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicator = null;
    target.texasHisViewPage = null;
    target.showConfirm = null;
    target.myCoin = null;
    target.upperResult = null;
    target.cardContrast = null;

    this.target = null;
  }
}
