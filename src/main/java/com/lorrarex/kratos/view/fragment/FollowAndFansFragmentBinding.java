/*
 * Looks up 24 views by resource id in a layout source and stores each one in a field of a
 * FollowAndFansFragment, then sets the same 24 fields to null on unbind. The constructor does
 * every lookup at once, so it has to run after the source already holds the inflated layout. The
 * binding and the fragment share those fields: between construction and unbind they hold live
 * views, and after unbind they are null. Unbind works only once, because it clears target and a
 * second call throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SideBar;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;

/**
 * Binds the views of {@link FollowAndFansFragment} and clears them again on unbind.
 */
public class FollowAndFansFragmentBinding<T extends FollowAndFansFragment> implements Unbinder {
  /**
   * This is the fragment being bound, and it also serves as the bound flag: it is non-null from
   * construction until the first unbind.
   */
  protected T target;

  /**
   * target is stored before any lookup. Each findRequiredViewAsType call searches source for the
   * id and casts the result to the given class. Butter Knife's finder throws when a required id is
   * absent, and the quoted text names the field, so a layout that lacks one of these ids fails
   * here instead of leaving a null field. If a lookup throws partway through, the fields assigned
   * before it keep their views.
   */
  public FollowAndFansFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.headerRootView = finder.findRequiredViewAsType(source, R.id.header_root_view, "field 'headerRootView'", RelativeLayout.class);
    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
    target.dividerView = finder.findRequiredViewAsType(source, R.id.header_divider, "field 'dividerView'", ImageView.class);
    target.sideBar = finder.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.imageviewAddFriend = finder.findRequiredViewAsType(source, R.id.imageview_add_friend, "field 'imageviewAddFriend'", ImageView.class);
    target.textviewSortChat = finder.findRequiredViewAsType(source, R.id.textview_sort_chat, "field 'textviewSortChat'", NormalTypeFaceTextView.class);
    target.textviewSortTime = finder.findRequiredViewAsType(source, R.id.textview_sort_time, "field 'textviewSortTime'", NormalTypeFaceTextView.class);
    target.layoutSort = finder.findRequiredViewAsType(source, R.id.layout_sort, "field 'layoutSort'", LinearLayout.class);
    target.cancelTextView = finder.findRequiredViewAsType(source, R.id.search_friend_cancel, "field 'cancelTextView'", TextView.class);
    target.searchEditText = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'searchEditText'", EditText.class);
    target.searchResultRecyclerView = finder.findRequiredViewAsType(source, R.id.search_result_recyclerview, "field 'searchResultRecyclerView'", RecyclerView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.toSearchLayout = finder.findRequiredViewAsType(source, R.id.to_search_layout, "field 'toSearchLayout'", RelativeLayout.class);
    target.searchParentLayout = finder.findRequiredViewAsType(source, R.id.search_parent_layout, "field 'searchParentLayout'", RelativeLayout.class);
    // This view is fetched without a type, so vPlaceholder only has to exist, no cast check is
    // made, and it is kept as a plain View.
    target.vPlaceholder = finder.findRequiredView(source, R.id.v_placeholder, "field 'vPlaceholder'");
    target.rootView = finder.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshFrameLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so that the null check and all the clearing work on one
    // reference.
    T target = this.target;
    // This check is what limits unbind to one call. For example, the first call clears 24 fields
    // and sets this.target to null, and a second call finds null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After these assignments the fragment no longer holds any of the bound views, so fragment
    // code that reads these fields after unbind gets null.
    target.recyclerView = null;
    target.headerRootView = null;
    target.headerBarTitle = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.backIcon = null;
    target.titleView = null;
    target.dividerView = null;
    target.sideBar = null;
    target.imageviewAddFriend = null;
    target.textviewSortChat = null;
    target.textviewSortTime = null;
    target.layoutSort = null;
    target.cancelTextView = null;
    target.searchEditText = null;
    target.searchResultRecyclerView = null;
    target.contentLayout = null;
    target.searchLayout = null;
    target.toSearchLayout = null;
    target.searchParentLayout = null;
    target.vPlaceholder = null;
    target.rootView = null;
    target.refreshLayout = null;
    // The flag is cleared last, after every field is nulled, so a later call is rejected only once
    // all the clearing has run.
    this.target = null;
  }
}
