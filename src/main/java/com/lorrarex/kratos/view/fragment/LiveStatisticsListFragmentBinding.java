/*
 * Binds eight views of LiveStatisticsListFragment: a pull-to-refresh list, an empty-state group, a
 * separate pull-to-refresh scroll view and the header bar. The constructor fills them all from
 * source and unbind clears them. After unbind, the binding cannot be reused.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PullToRefreshFixedRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;

public class LiveStatisticsListFragmentBinding<T extends LiveStatisticsListFragment> implements Unbinder {
  protected T target;

  public LiveStatisticsListFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    // The field name differs from the id, so both sides must be kept in step when either one
    // changes.
    target.pullRecyclerview = finder.findRequiredViewAsType(source, R.id.live_feed_recyclerview, "field 'pullRecyclerview'", PullToRefreshFixedRecyclerView.class);
    target.emptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyViewImg'", ImageView.class);
    target.emptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyViewDes'", NormalTypeFaceTextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.nullRefreshView = finder.findRequiredViewAsType(source, R.id.null_refresh_view, "field 'nullRefreshView'", PullToRefreshScrollView.class);
    // Untyped lookup, so viewStatusBar is held as a plain View.
    target.viewStatusBar = finder.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.pullRecyclerview = null;
    target.emptyViewImg = null;
    target.emptyViewDes = null;
    target.emptyView = null;
    target.nullRefreshView = null;
    target.viewStatusBar = null;
    target.headerBarTitleText = null;

    // Cleared after the fields, so the guard above catches repeat calls.
    this.target = null;
  }
}
