/*
 * Fills six view fields of a BetHistoryFragment by resource id through the Finder, throwing if any
 * of them is missing or has the wrong class. unbind later nulls those fields and the binding's own
 * reference, and it throws if called again.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class BetHistoryFragmentBinding<T extends BetHistoryFragment> implements Unbinder {
  protected T target;

  public BetHistoryFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.betHisDes = finder.findRequiredViewAsType(source, R.id.bet_his_des, "field 'betHisDes'", NormalTypeFaceTextView.class);
    target.myAllCoinView = finder.findRequiredViewAsType(source, R.id.my_all_coin, "field 'myAllCoinView'", NormalTypeFaceTextView.class);
    target.allProfitView = finder.findRequiredViewAsType(source, R.id.all_profit, "field 'allProfitView'", NormalTypeFaceTextView.class);
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    // betHisRecycler must be the support-library RecyclerView from android.support.v7.widget, or
    // the typed lookup fails.
    target.betHisRecycler = finder.findRequiredViewAsType(source, R.id.bet_his_recycler, "field 'betHisRecycler'", RecyclerView.class);
    target.betHisContainer = finder.findRequiredViewAsType(source, R.id.bet_his_container, "field 'betHisContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null only after an earlier unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.betHisDes = null;
    target.myAllCoinView = null;
    target.allProfitView = null;
    target.header = null;
    target.betHisRecycler = null;
    target.betHisContainer = null;
    this.target = null;
  }
}
