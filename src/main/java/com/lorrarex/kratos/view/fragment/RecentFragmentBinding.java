/*
 * Attaches RecentFragment's view fields to views found by id in its layout and detaches them in
 * unbind. The constructor must run before the fragment uses these fields, and every lookup is
 * required, so a layout lacking any of the ids stops construction. unbind nulls the same eleven
 * fields and then the target, and it throws if called again.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ObservableScrollView;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;

public class RecentFragmentBinding<T extends RecentFragment> implements Unbinder {
  protected T target;

  public RecentFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Three fields take a RefreshFrameLayout, including the one named after a recycler view; field
    // names follow the fragment rather than the ids, as with live_feed_recyclerview here.
    target.liveFeedPullToRefreshRecyclerview = finder.findRequiredViewAsType(source, R.id.live_feed_recyclerview, "field 'liveFeedPullToRefreshRecyclerview'", RefreshFrameLayout.class);
    target.nullRefreshView = finder.findRequiredViewAsType(source, R.id.null_refresh_view, "field 'nullRefreshView'", RefreshFrameLayout.class);
    // Empty-state group: a container plus its image and description views.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    // viewStub is bound to the ViewGroup with id empty_follow_anchor_view, so the cast requires
    // that id to resolve to a ViewGroup in the layout.
    target.viewStub = finder.findRequiredViewAsType(source, R.id.empty_follow_anchor_view, "field 'viewStub'", ViewGroup.class);
    target.pullToRefreshObservableScrollView = finder.findRequiredViewAsType(source, R.id.sv_follow_page_container, "field 'pullToRefreshObservableScrollView'", RefreshFrameLayout.class);
    // Follow page: lists for live and playback entries, with followPageContainer, an
    // ObservableScrollView, bound last.
    target.followPageLiveList = finder.findRequiredViewAsType(source, R.id.rv_follow_page_live_list, "field 'followPageLiveList'", RecyclerView.class);
    target.followPagePlaybackList = finder.findRequiredViewAsType(source, R.id.rv_follow_page_playback_list, "field 'followPagePlaybackList'", RecyclerView.class);
    target.liveFeedRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'liveFeedRecyclerview'", RecyclerView.class);
    target.followPageContainer = finder.findRequiredViewAsType(source, R.id.followPageContainer, "field 'followPageContainer'", ObservableScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveFeedPullToRefreshRecyclerview = null;
    target.nullRefreshView = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.viewStub = null;
    target.pullToRefreshObservableScrollView = null;
    target.followPageLiveList = null;
    target.followPagePlaybackList = null;
    target.liveFeedRecyclerview = null;
    target.followPageContainer = null;

    this.target = null;
  }
}
