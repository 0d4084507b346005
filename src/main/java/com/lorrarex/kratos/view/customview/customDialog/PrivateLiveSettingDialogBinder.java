/*
 * Wires a PrivateLiveSettingDialog to its layout: the constructor resolves 28 views by resource id
 * inside source and stores each one in a dialog field. The views cover invite counts, the header,
 * password entry, friend search, and the list with its SideBar and help button. unbind nulls the
 * same fields and then its target, so it must follow construction and may run only once.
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
import com.lorrarex.kratos.view.customview.NormalTypeFaceEditText;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumTextView;
import com.lorrarex.kratos.view.customview.SideBar;

public class PrivateLiveSettingDialogBinder<T extends PrivateLiveSettingDialog> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * class, fails here; the quoted field description identifies the binding.
   */
  public PrivateLiveSettingDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    // Both counts are checked against NumTextView, while their neighbouring views use
    // NormalTypeFaceTextView; changing either widget class in the layout breaks the matching line.
    target.invitePersonNum = finder.findRequiredViewAsType(source, R.id.invite_person_num, "field 'invitePersonNum'", NumTextView.class);
    target.invitePersonSu = finder.findRequiredViewAsType(source, R.id.invite_person_su, "field 'invitePersonSu'", NormalTypeFaceTextView.class);
    target.inviteGroupNum = finder.findRequiredViewAsType(source, R.id.invite_group_num, "field 'inviteGroupNum'", NumTextView.class);
    target.inviteGroupSu = finder.findRequiredViewAsType(source, R.id.invite_group_su, "field 'inviteGroupSu'", NormalTypeFaceTextView.class);
    target.inviteNumLayout = finder.findRequiredViewAsType(source, R.id.invite_num_layout, "field 'inviteNumLayout'", LinearLayout.class);
    // mask and headerBackgroundView, like helpButton below, come back as plain View with no class
    // check, so any widget type may sit at those ids.
    target.mask = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
    // The password field must be a NormalTypeFaceEditText, whereas the search input two lines down
    // must be a KratosEditText, so the two edit fields are not interchangeable in the layout.
    target.pwSettingEdit = finder.findRequiredViewAsType(source, R.id.pw_setting_edit, "field 'pwSettingEdit'", NormalTypeFaceEditText.class);
    target.pwSettingLayout = finder.findRequiredViewAsType(source, R.id.pw_setting_layout, "field 'pwSettingLayout'", LinearLayout.class);
    target.searchFriendInputEd = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'searchFriendInputEd'", KratosEditText.class);
    target.searchFriendCancel = finder.findRequiredViewAsType(source, R.id.search_friend_cancel, "field 'searchFriendCancel'", KratosTextView.class);
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchIv = finder.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchTextview = finder.findRequiredViewAsType(source, R.id.search_textview, "field 'searchTextview'", TextView.class);
    target.toSearchLayout = finder.findRequiredViewAsType(source, R.id.to_search_layout, "field 'toSearchLayout'", RelativeLayout.class);
    target.searchParentLayout = finder.findRequiredViewAsType(source, R.id.search_parent_layout, "field 'searchParentLayout'", RelativeLayout.class);
    target.addFriendLayout = finder.findRequiredViewAsType(source, R.id.add_friend_layout, "field 'addFriendLayout'", LinearLayout.class);
    // Checked against the android.support.v7 RecyclerView class, so a layout that uses a different
    // RecyclerView class fails this lookup.
    target.privateLiveSettingRecyclerView = finder.findRequiredViewAsType(source, R.id.private_live_setting_recycler_view, "field 'privateLiveSettingRecyclerView'", RecyclerView.class);
    // Must be the SideBar view, whose OnLetterChangedListener type
    // PrivateLiveSettingLetterListener implements.
    target.sideBar = finder.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.helpButton = finder.findRequiredView(source, R.id.help_button, "field 'helpButton'");
    target.privateLiveSettingPwDes = finder.findRequiredViewAsType(source, R.id.private_live_setting_pw_des, "field 'privateLiveSettingPwDes'", NormalTypeFaceTextView.class);
    target.privateLiveSettingInviteDes = finder.findRequiredViewAsType(source, R.id.private_live_setting_invite_des, "field 'privateLiveSettingInviteDes'", NormalTypeFaceTextView.class);
    target.privateLiveSettingPwTitle = finder.findRequiredViewAsType(source, R.id.private_live_setting_pw_title, "field 'privateLiveSettingPwTitle'", NormalTypeFaceTextView.class);
    target.listLayout = finder.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared, and the throw makes a second unbind
    // visible instead of a silent no-op.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the 28 fields set in the constructor. A field added there must also be
    // cleared here, or the dialog keeps holding that view after unbind.
    target.contentLayout = null;
    target.invitePersonNum = null;
    target.invitePersonSu = null;
    target.inviteGroupNum = null;
    target.inviteGroupSu = null;
    target.inviteNumLayout = null;
    target.mask = null;
    target.headerBackgroundView = null;
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.pwSettingEdit = null;
    target.pwSettingLayout = null;
    target.searchFriendInputEd = null;
    target.searchFriendCancel = null;
    target.searchLayout = null;
    target.searchIv = null;
    target.searchTextview = null;
    target.toSearchLayout = null;
    target.searchParentLayout = null;
    target.addFriendLayout = null;
    target.privateLiveSettingRecyclerView = null;
    target.sideBar = null;
    target.helpButton = null;
    target.privateLiveSettingPwDes = null;
    target.privateLiveSettingInviteDes = null;
    target.privateLiveSettingPwTitle = null;
    target.listLayout = null;

    // Dropped last, so only the first unbind gets past the check above.
    this.target = null;
  }
}
