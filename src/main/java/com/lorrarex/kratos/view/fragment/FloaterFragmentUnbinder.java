/*
 * Binds eight views of a FloaterFragment layout into its fields on construction and clears them
 * all in unbind. Several fields carry names that differ from their layout ids. unbind may be
 * called only once.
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

public class FloaterFragmentUnbinder<T extends FloaterFragment> implements Unbinder {
  protected T target;

  public FloaterFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong type aborts binding, and the quoted
    // text names the field in the error.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    // The field ignoreUnReadMessageView is filled from the header bar's more-operation id
    // (header_bar_more_operation), not from an id of its own.
    target.ignoreUnReadMessageView = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'ignoreUnReadMessageView'", TextView.class);
    // The empty-state fields use the generic empty_view ids, the same ones ExploreFragmentUnbinder
    // binds.
    target.unFollowEmptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'unFollowEmptyViewImg'", ImageView.class);
    target.unFollowEmptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'unFollowEmptyViewDes'", NormalTypeFaceTextView.class);
    target.unFollowEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'unFollowEmptyView'", LinearLayout.class);
    // The lookup is typed as SwipeMenuRecyclerView and uses the un_follow_session_recyclerview id.
    target.sessionRecyclerview = finder.findRequiredViewAsType(source, R.id.un_follow_session_recyclerview, "field 'sessionRecyclerview'", SwipeMenuRecyclerView.class);
    // The header divider is bound as an ImageView, so the layout element under header_divider must
    // be one.
    target.dividerView = finder.findRequiredViewAsType(source, R.id.header_divider, "field 'dividerView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.headerBarTitleText = null;
    target.ignoreUnReadMessageView = null;
    target.unFollowEmptyViewImg = null;
    target.unFollowEmptyViewDes = null;
    target.unFollowEmptyView = null;
    target.sessionRecyclerview = null;
    target.dividerView = null;

    // Clearing target releases the fragment and arms the guard above.
    this.target = null;
  }
}
