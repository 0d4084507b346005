/*
 * Binds the views of the group-creation fragment's layout to its fields in the constructor and
 * clears them again in unbind. The target field doubles as state: it is non-null while bound and
 * null once unbind has run. The constructor must therefore come first, and unbind may run at most
 * once. The fields are written directly, so they must stay non-private members of the fragment
 * visible in this package.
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
import com.lorrarex.kratos.view.customview.ToggleButton;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatGroupCreateFragmentBinder<T extends ChatGroupCreateFragment> implements Unbinder {
  /**
   * Held only so unbind can clear it; null means the bindings were already released.
   */
  protected T target;

  /**
   * source is whatever the Finder searches for the ids, such as the fragment's root view, and
   * every lookup below is required.
   */
  public ChatGroupCreateFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source, naming the quoted field in
    // its message. Otherwise it casts the found view to the given class.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
    // The id used is setting_recyclerview rather than one matching the field name, so a change to
    // that layout id must be mirrored here.
    target.friendsRecyclerview = finder.findRequiredViewAsType(source, R.id.setting_recyclerview, "field 'friendsRecyclerview'", RecyclerView.class);
    target.emptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyViewImg'", ImageView.class);
    target.emptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyViewDes'", NormalTypeFaceTextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.sideBar = finder.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.searchEditText = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'searchEditText'", KratosEditText.class);
    target.cancelTextView = finder.findRequiredViewAsType(source, R.id.search_friend_cancel, "field 'cancelTextView'", KratosTextView.class);
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchIv = finder.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchTextview = finder.findRequiredViewAsType(source, R.id.search_textview, "field 'searchTextview'", TextView.class);
    target.toSearchLayout = finder.findRequiredViewAsType(source, R.id.to_search_layout, "field 'toSearchLayout'", RelativeLayout.class);
    target.searchParentLayout = finder.findRequiredViewAsType(source, R.id.search_parent_layout, "field 'searchParentLayout'", RelativeLayout.class);
    target.imageviewGroup = finder.findRequiredViewAsType(source, R.id.imageview_group, "field 'imageviewGroup'", SimpleDraweeView.class);
    target.edittextGroupName = finder.findRequiredViewAsType(source, R.id.edittext_group_name, "field 'edittextGroupName'", KratosEditText.class);
    // These lookups use findRequiredView without a type, so the fields receive a plain View.
    target.groupInfoView = finder.findRequiredView(source, R.id.layout_group_info, "field 'groupInfoView'");
    target.lineView = finder.findRequiredView(source, R.id.view_line, "field 'lineView'");
    // The ids keep the spelling invate, so renaming an id or a field means changing both this line
    // and its counterpart in unbind.
    target.invateButton = finder.findRequiredViewAsType(source, R.id.invate_visible_button, "field 'invateButton'", ToggleButton.class);
    target.invateLayout = finder.findRequiredView(source, R.id.invate_visible_layout, "field 'invateLayout'");
  }

  /**
   * Reads target into a local so the check and every clear below act on one reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call ends here, because the final step below nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled so the fragment stops holding views of a
    // torn-down layout. A field added above needs a matching line here.
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.friendsRecyclerview = null;
    target.emptyViewImg = null;
    target.emptyViewDes = null;
    target.emptyView = null;
    target.sideBar = null;
    target.searchEditText = null;
    target.cancelTextView = null;
    target.searchLayout = null;
    target.searchIv = null;
    target.searchTextview = null;
    target.toSearchLayout = null;
    target.searchParentLayout = null;
    target.imageviewGroup = null;
    target.edittextGroupName = null;
    target.groupInfoView = null;
    target.lineView = null;
    target.invateButton = null;
    target.invateLayout = null;

    // Marks the binder as released for the check above.
    this.target = null;
  }
}
