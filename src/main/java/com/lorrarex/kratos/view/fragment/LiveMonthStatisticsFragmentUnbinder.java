/*
 * Butter Knife unbinder for LiveMonthStatisticsFragment. The constructor looks up five views by id
 * in source and assigns them to target's fields, and unbind nulls those five fields and then the
 * target. Bind once and unbind once. The fields hold the view types given here, two of which are
 * NormalTypeFaceTextView.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LiveMonthStatisticsFragmentUnbinder<T extends LiveMonthStatisticsFragment> implements Unbinder {
  protected T target;

  public LiveMonthStatisticsFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or holds a view of another class.
    target.liveMonthRecyclerView = finder.findRequiredViewAsType(source, R.id.live_month_recyclerview, "field 'liveMonthRecyclerView'", RecyclerView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyViewImg'", ImageView.class);
    target.emptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyViewDes'", NormalTypeFaceTextView.class);
    target.textviewLive = finder.findRequiredViewAsType(source, R.id.textview_live, "field 'textviewLive'", NormalTypeFaceTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveMonthRecyclerView = null;
    target.emptyView = null;
    target.emptyViewImg = null;
    target.emptyViewDes = null;
    target.textviewLive = null;

    this.target = null;
  }
}
