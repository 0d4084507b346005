/*
 * Connects SelectGroupManagerFragment's view fields to its inflated layout and releases them
 * later. The constructor looks up all fifteen fields by resource id inside source through the
 * finder. unbind sets the same fifteen to null and then forgets the target, so the two lists must
 * stay in step: a field added to only one of them either stays unset or keeps a view alive.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SideBar;

/**
 * Binds the view fields of SelectGroupManagerFragment from its layout and clears them again on unbind.
 */
public class SelectGroupManagerFragmentUnbinder<T extends SelectGroupManagerFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null, the bindings count as cleared.
   */
  protected T target;

  /**
   * findRequiredViewAsType fails when an id is absent or the view has another type, and its error
   * names the quoted field. The layout passed as source must therefore contain every id below.
   */
  public SelectGroupManagerFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
    // The field name and the id differ here: friendsRecyclerview is the view with id
    // setting_recyclerview.
    target.friendsRecyclerview = finder.findRequiredViewAsType(source, R.id.setting_recyclerview, "field 'friendsRecyclerview'", RecyclerView.class);
    target.emptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyViewImg'", ImageView.class);
    target.emptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyViewDes'", NormalTypeFaceTextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.searchIv = finder.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchTextview = finder.findRequiredViewAsType(source, R.id.search_textview, "field 'searchTextview'", TextView.class);
    target.toSearchLayout = finder.findRequiredViewAsType(source, R.id.to_search_layout, "field 'toSearchLayout'", RelativeLayout.class);
    target.searchEditText = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'searchEditText'", KratosEditText.class);
    target.cancelTextView = finder.findRequiredViewAsType(source, R.id.search_friend_cancel, "field 'cancelTextView'", KratosTextView.class);
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchParentLayout = finder.findRequiredViewAsType(source, R.id.search_parent_layout, "field 'searchParentLayout'", RelativeLayout.class);
    target.sideBar = finder.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the old view tree, so those views can
    // be collected while the fragment itself lives on.
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.friendsRecyclerview = null;
    target.emptyViewImg = null;
    target.emptyViewDes = null;
    target.emptyView = null;
    target.searchIv = null;
    target.searchTextview = null;
    target.toSearchLayout = null;
    target.searchEditText = null;
    target.cancelTextView = null;
    target.searchLayout = null;
    target.searchParentLayout = null;
    target.sideBar = null;

    // Cleared last, after the fields, so the check above trips on the next call.
    this.target = null;
  }
}
