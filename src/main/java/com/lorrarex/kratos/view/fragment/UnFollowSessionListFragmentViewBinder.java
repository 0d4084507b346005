/*
 * Looks up the header bar's back icon, title, more-operation text and divider, the empty-state
 * image, text and container, and the swipe-menu RecyclerView. It stores each in the fragment's
 * fields. unbind clears all eight fields and the target.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuRecyclerView;

/**
 * 未关注列表
 */

public class UnFollowSessionListFragmentViewBinder<T extends UnFollowSessionListFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binder as spent.
   */
  protected T target;

  public UnFollowSessionListFragmentViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes Butterknife fail with
    // an error naming the quoted field, and the fields set before it stay set.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    // The view under the header bar's more-operation id is stored in ignoreUnReadMessageView, so
    // the field name and the id name differ.
    target.ignoreUnReadMessageView = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'ignoreUnReadMessageView'", TextView.class);
    target.unFollowEmptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'unFollowEmptyViewImg'", ImageView.class);
    target.unFollowEmptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'unFollowEmptyViewDes'", NormalTypeFaceTextView.class);
    target.unFollowEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'unFollowEmptyView'", LinearLayout.class);
    target.unFollowSessionRecyclerview = finder.findRequiredViewAsType(source, R.id.un_follow_session_recyclerview, "field 'unFollowSessionRecyclerview'", SwipeMenuRecyclerView.class);
    target.dividerView = finder.findRequiredViewAsType(source, R.id.header_divider, "field 'dividerView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.headerBarTitleText = null;
    target.ignoreUnReadMessageView = null;
    target.unFollowEmptyViewImg = null;
    target.unFollowEmptyViewDes = null;
    target.unFollowEmptyView = null;
    target.unFollowSessionRecyclerview = null;
    target.dividerView = null;

    this.target = null;
  }
}
