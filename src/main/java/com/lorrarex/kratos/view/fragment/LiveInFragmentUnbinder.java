/*
 * Butter Knife unbinder for LiveInFragment. The constructor finds eleven views by id in source
 * through the finder and assigns each one to a field of target. unbind sets all eleven back to
 * null and then forgets the target. Binding happens once per view tree, and unbind must follow
 * once before those views are discarded.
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

public class LiveInFragmentUnbinder<T extends LiveInFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind. Its null state marks the bindings as cleared.
   */
  protected T target;

  public LiveInFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not an instance of the
    // given class, and the message names the quoted field. Three of these fields are
    // RefreshFrameLayout and two are ViewGroup, so the layout ids here must keep those types.
    target.liveFeedPullToRefreshRecyclerview = finder.findRequiredViewAsType(source, R.id.live_feed_recyclerview, "field 'liveFeedPullToRefreshRecyclerview'", RefreshFrameLayout.class);
    target.nullRefreshView = finder.findRequiredViewAsType(source, R.id.null_refresh_view, "field 'nullRefreshView'", RefreshFrameLayout.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    target.viewStub = finder.findRequiredViewAsType(source, R.id.empty_follow_anchor_view, "field 'viewStub'", ViewGroup.class);
    target.pullToRefreshObservableScrollView = finder.findRequiredViewAsType(source, R.id.sv_follow_page_container, "field 'pullToRefreshObservableScrollView'", RefreshFrameLayout.class);
    target.followPageLiveList = finder.findRequiredViewAsType(source, R.id.rv_follow_page_live_list, "field 'followPageLiveList'", RecyclerView.class);
    target.followPagePlaybackList = finder.findRequiredViewAsType(source, R.id.rv_follow_page_playback_list, "field 'followPagePlaybackList'", RecyclerView.class);
    target.liveFeedRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'liveFeedRecyclerview'", RecyclerView.class);
    target.followPageContainer = finder.findRequiredViewAsType(source, R.id.followPageContainer, "field 'followPageContainer'", ObservableScrollView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the fragment's hold on views from the old layout.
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
