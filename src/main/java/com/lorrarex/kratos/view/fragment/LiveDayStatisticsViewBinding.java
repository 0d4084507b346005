/*
 * Butter Knife binding that finds five required views of LiveDayStatisticsFragment in source,
 * casts each to its class and stores it in target. unbind sets them back to null and then clears
 * target, so a binding can be released only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LiveDayStatisticsViewBinding<T extends LiveDayStatisticsFragment> implements Unbinder {
  protected T target;

  public LiveDayStatisticsViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The id selects the view, the class checks its type, and the quoted name labels any lookup
    // error.
    target.liveDayRecyclerView = finder.findRequiredViewAsType(source, R.id.live_day_recyclerview, "field 'liveDayRecyclerView'", RecyclerView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyViewImg'", ImageView.class);
    // emptyViewDes and textviewLive are both bound as NormalTypeFaceTextView.
    target.emptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyViewDes'", NormalTypeFaceTextView.class);
    target.textviewLive = finder.findRequiredViewAsType(source, R.id.textview_live, "field 'textviewLive'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached when unbind has already run once, since that earlier run left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveDayRecyclerView = null;
    target.emptyView = null;
    target.emptyViewImg = null;
    target.emptyViewDes = null;
    target.textviewLive = null;

    // Cleared after the fields, so the guard above stops any repeated unbind.
    this.target = null;
  }
}
