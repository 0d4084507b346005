/*
 * Assigns each view field of a LiveConnectSelectDialog from the given source, by id and expected
 * type, through ButterKnife's Finder. unbind clears all of them again. The constructor sets every
 * field before returning. unbind nulls the same set of fields and then drops the target, so a
 * second unbind fails.
 */
package com.lorrarex.kratos.view.customview.customDialog;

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
 * Binds the view fields of LiveConnectSelectDialog from its layout and clears them again on unbind.
 */
public class LiveConnectSelectDialog_ViewBinding<T extends LiveConnectSelectDialog> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a repeated call.
   */
  protected T target;

  public LiveConnectSelectDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing
    // from the source or the view has a different type. These ids and classes must stay in step
    // with the layout and the field types.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.textviewStart = finder.findRequiredViewAsType(source, R.id.textview_start, "field 'textviewStart'", NormalTypeFaceTextView.class);
    target.searchFriendInputEd = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'searchFriendInputEd'", KratosEditText.class);
    target.searchFriendCancel = finder.findRequiredViewAsType(source, R.id.search_friend_cancel, "field 'searchFriendCancel'", KratosTextView.class);
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchParentLayout = finder.findRequiredViewAsType(source, R.id.search_parent_layout, "field 'searchParentLayout'", RelativeLayout.class);
    target.listLayout = finder.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", RelativeLayout.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", NormalTypeFaceTextView.class);
    target.headerBackgroundView = finder.findRequiredViewAsType(source, R.id.header_background_view, "field 'headerBackgroundView'", RelativeLayout.class);
    target.searchIv = finder.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchTextview = finder.findRequiredViewAsType(source, R.id.search_textview, "field 'searchTextview'", TextView.class);
    target.toSearchLayout = finder.findRequiredViewAsType(source, R.id.to_search_layout, "field 'toSearchLayout'", RelativeLayout.class);
    target.sideBar = finder.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.privateLiveSettingRecyclerView = finder.findRequiredViewAsType(source, R.id.private_live_setting_recycler_view, "field 'privateLiveSettingRecyclerView'", RecyclerView.class);
    target.layoutContent = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once cleared, these fields are null rather than pointing at old views, so any later use of
    // them fails at once.
    target.backIcon = null;
    target.textviewStart = null;
    target.searchFriendInputEd = null;
    target.searchFriendCancel = null;
    target.searchLayout = null;
    target.searchParentLayout = null;
    target.listLayout = null;
    target.headerBarTitleText = null;
    target.headerBackgroundView = null;
    target.searchIv = null;
    target.searchTextview = null;
    target.toSearchLayout = null;
    target.sideBar = null;
    target.privateLiveSettingRecyclerView = null;
    target.layoutContent = null;

    // Marks the binding as used up, so the check above catches a repeated call.
    this.target = null;
  }
}
