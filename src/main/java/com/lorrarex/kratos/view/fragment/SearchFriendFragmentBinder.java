/*
 * Binds twelve views of SearchFriendFragment's layout into the fragment's fields when constructed,
 * and sets those fields back to null in unbind. The constructor must run before unbind, and unbind
 * may run only once; after it, the binder holds no fragment.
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
import com.lorrarex.kratos.view.customview.PopImageView;

public class SearchFriendFragmentBinder<T extends SearchFriendFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind checks for null here to detect a second call.
   */
  protected T target;

  public SearchFriendFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view has another
    // type, and the quoted field name appears in that error. A failure partway through leaves the
    // fields before it already assigned.
    target.edSearchFriendInput = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'edSearchFriendInput'", KratosEditText.class);
    target.tvSearchFriendCancel = finder.findRequiredViewAsType(source, R.id.search_friend_cancel, "field 'tvSearchFriendCancel'", KratosTextView.class);
    // The three PopImageView fields come from three different ids, so each refers to a separate
    // widget.
    target.ivSearchAddressBook = finder.findRequiredViewAsType(source, R.id.search_address_book_iv, "field 'ivSearchAddressBook'", PopImageView.class);
    target.ivSearchWeibo = finder.findRequiredViewAsType(source, R.id.search_weibo_iv, "field 'ivSearchWeibo'", PopImageView.class);
    target.ivSearchNearby = finder.findRequiredViewAsType(source, R.id.search_nearby_iv, "field 'ivSearchNearby'", PopImageView.class);
    target.searchFriendResultRecyclerview = finder.findRequiredViewAsType(source, R.id.search_friend_result_recyclerview, "field 'searchFriendResultRecyclerview'", RecyclerView.class);
    // The empty-state container, its image and its description are bound separately. Each must
    // exist in the layout, even if it is hidden.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    target.searchFriendResultLayout = finder.findRequiredViewAsType(source, R.id.search_friend_result_layout, "field 'searchFriendResultLayout'", RelativeLayout.class);
    target.searchModeChange = finder.findRequiredViewAsType(source, R.id.search_mode_change, "field 'searchModeChange'", LinearLayout.class);
    target.addressContentLayout = finder.findRequiredViewAsType(source, R.id.address_content_layout, "field 'addressContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to its views, so they are not held after
    // the view is torn down.
    target.edSearchFriendInput = null;
    target.tvSearchFriendCancel = null;
    target.ivSearchAddressBook = null;
    target.ivSearchWeibo = null;
    target.ivSearchNearby = null;
    target.searchFriendResultRecyclerview = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.searchFriendResultLayout = null;
    target.searchModeChange = null;
    target.addressContentLayout = null;

    // Marks the binder as spent, so any later unbind throws at the check above.
    this.target = null;
  }
}
