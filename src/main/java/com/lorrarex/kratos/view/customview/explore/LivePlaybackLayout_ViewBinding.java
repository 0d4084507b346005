/*
 * Connects six view fields of a LivePlaybackLayout to children of a source view by id and clears
 * them again in unbind. Each lookup goes through the Finder, which fails if the id is missing or
 * the view has the wrong class. The list, a separate scroll view for pulling to refresh, and the
 * empty-state views are all kept as fields until unbind sets them to null and releases the target.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PullToRefreshFixedRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;

public class LivePlaybackLayout_ViewBinding<T extends LivePlaybackLayout> implements Unbinder {
  protected T target;

  public LivePlaybackLayout_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The first failed required lookup throws and leaves every field after it unassigned.
    target.liveFeedPullToRefreshRecyclerview = finder.findRequiredViewAsType(source, R.id.live_feed_recyclerview, "field 'liveFeedPullToRefreshRecyclerview'", PullToRefreshFixedRecyclerView.class);
    target.nullRefreshView = finder.findRequiredViewAsType(source, R.id.null_refresh_view, "field 'nullRefreshView'", PullToRefreshScrollView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    // The description is typed as NormalTypeFaceTextView, so the layout file must use that class
    // for empty_view_des or this cast check fails.
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    // The field named viewStub is bound to empty_follow_anchor_view and checked only as a
    // ViewGroup.
    target.viewStub = finder.findRequiredViewAsType(source, R.id.empty_follow_anchor_view, "field 'viewStub'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because this.target is set to null at the end of the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveFeedPullToRefreshRecyclerview = null;
    target.nullRefreshView = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.viewStub = null;

    this.target = null;
  }
}
