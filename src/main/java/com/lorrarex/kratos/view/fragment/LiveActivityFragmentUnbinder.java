/*
 * Butter Knife binding for LiveActivityFragment. The constructor looks up seven required views in
 * source and stores each one in a field of the target, and unbind later sets those fields back to
 * null. The target reference is the binding's only state and records whether the bindings are
 * still live, so each binding can be unbound once.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.PullToRefreshFixedRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;

public class LiveActivityFragmentUnbinder<T extends LiveActivityFragment> implements Unbinder {
  protected T target;

  public LiveActivityFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup finds the view by resource id and casts it to the given class. The quoted field
    // name labels the error if the view is missing or has another type.
    target.back = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
    target.headerTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerTitle'", TextView.class);
    target.liveFeedPullToRefreshRecyclerview = finder.findRequiredViewAsType(source, R.id.live_feed_recyclerview, "field 'liveFeedPullToRefreshRecyclerview'", PullToRefreshFixedRecyclerView.class);
    target.nullRefreshView = finder.findRequiredViewAsType(source, R.id.null_refresh_view, "field 'nullRefreshView'", PullToRefreshScrollView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.headerTitle = null;
    target.liveFeedPullToRefreshRecyclerview = null;
    target.nullRefreshView = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;

    // Target is cleared last, after every field, so the check above catches any repeated call.
    this.target = null;
  }
}
