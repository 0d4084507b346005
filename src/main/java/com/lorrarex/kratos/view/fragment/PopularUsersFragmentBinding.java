/*
 * Binds the views of a PopularUsersFragment layout by id: the pull-to-refresh recycler list, a
 * separate pull-to-refresh scroll view, and an empty-state group with its image and description.
 * unbind nulls these five fields and then its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PullToRefreshRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;

public class PopularUsersFragmentBinding<T extends PopularUsersFragment> implements Unbinder {
  protected T target;

  public PopularUsersFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.pullToRefreshRecyclerView = finder.findRequiredViewAsType(source, R.id.popular_users_rv, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    // nullRefreshView is a PullToRefreshScrollView separate from the recycler above, giving the
    // fragment a second refresh surface; the two views are bound independently.
    target.nullRefreshView = finder.findRequiredViewAsType(source, R.id.null_refresh_view, "field 'nullRefreshView'", PullToRefreshScrollView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullToRefreshRecyclerView = null;
    target.nullRefreshView = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;

    this.target = null;
  }
}
