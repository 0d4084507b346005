/*
 * Finds seven views of the musclemen search layout by id and assigns them to the fragment's fields
 * when constructed; unbind nulls the same seven fields and then drops the target. The views are
 * looked up in source through the finder, so the layout must contain every id or construction
 * fails. Because unbind clears target, a binder can be unbound only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class SearchMusclemenFragmentUnbinder<T extends SearchMusclemenFragment> implements Unbinder {
  protected T target;

  public SearchMusclemenFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view is not of the given class; the
    // quoted text names the field in that error.
    target.edSearchFriendInput = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'edSearchFriendInput'", KratosEditText.class);
    target.tvSearchFriendCancel = finder.findRequiredViewAsType(source, R.id.search_friend_cancel, "field 'tvSearchFriendCancel'", KratosTextView.class);
    target.searchFriendResultRecyclerview = finder.findRequiredViewAsType(source, R.id.search_friend_result_recyclerview, "field 'searchFriendResultRecyclerview'", RecyclerView.class);
    // The empty view is cast to LinearLayout, so the layout must declare it with that class or a
    // subclass.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    // The fields are assigned in order, so if a lookup throws, the fields assigned before it keep
    // their views.
    target.searchFriendResultLayout = finder.findRequiredViewAsType(source, R.id.search_friend_result_layout, "field 'searchFriendResultLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Working on a local copy lets the check and the clearing use one value before this.target is
    // cleared.
    T target = this.target;
    // Reached on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edSearchFriendInput = null;
    target.tvSearchFriendCancel = null;
    target.searchFriendResultRecyclerview = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.searchFriendResultLayout = null;

    // Clearing target is what makes any later unbind throw above.
    this.target = null;
  }
}
