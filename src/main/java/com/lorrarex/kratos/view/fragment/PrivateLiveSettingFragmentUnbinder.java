/*
 * Wires PrivateLiveSettingFragment's view fields to the views in its layout and later releases
 * them. The constructor looks up each view by id and stores it on the target, so the fragment's
 * fields are usable only after this object is built. unbind then nulls the same 26 fields and
 * forgets the target, so the fragment no longer references those views. Every lookup is a required
 * one, so a layout missing any of these ids makes construction fail instead of leaving a null
 * field.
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
import com.lorrarex.kratos.view.customview.NormalTypeFaceEditText;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumTextView;
import com.lorrarex.kratos.view.customview.SideBar;

public class PrivateLiveSettingFragmentUnbinder<T extends PrivateLiveSettingFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  protected T target;

  public PrivateLiveSettingFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Header bar views; back_icon and header_bar_title_text are the same ids that
    // PrivacyFragmentUnbinder and RecommendFragmentBinding bind.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
    // The main list comes first, then the password editor and its container.
    target.privateLiveSettingRecyclerView = finder.findRequiredViewAsType(source, R.id.private_live_setting_recycler_view, "field 'privateLiveSettingRecyclerView'", RecyclerView.class);
    target.pwSettingEdit = finder.findRequiredViewAsType(source, R.id.pw_setting_edit, "field 'pwSettingEdit'", NormalTypeFaceEditText.class);
    target.pwSettingLayout = finder.findRequiredViewAsType(source, R.id.pw_setting_layout, "field 'pwSettingLayout'", LinearLayout.class);
    // Search-related views, from the input field and its cancel text out to the enclosing
    // searchParentLayout.
    target.searchFriendInputEd = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'searchFriendInputEd'", KratosEditText.class);
    target.searchFriendCancel = finder.findRequiredViewAsType(source, R.id.search_friend_cancel, "field 'searchFriendCancel'", KratosTextView.class);
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchIv = finder.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchTextview = finder.findRequiredViewAsType(source, R.id.search_textview, "field 'searchTextview'", TextView.class);
    target.toSearchLayout = finder.findRequiredViewAsType(source, R.id.to_search_layout, "field 'toSearchLayout'", RelativeLayout.class);
    target.searchParentLayout = finder.findRequiredViewAsType(source, R.id.search_parent_layout, "field 'searchParentLayout'", RelativeLayout.class);
    target.addFriendLayout = finder.findRequiredViewAsType(source, R.id.add_friend_layout, "field 'addFriendLayout'", LinearLayout.class);
    // The SideBar whose OnLetterChangedListener interface PrivateLiveSettingLetterListener
    // implements, so that a letter change calls scrollToLetter.
    target.sideBar = finder.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    // helpButton and mask use the untyped lookup, so each receives a plain View and no type is
    // checked.
    target.helpButton = finder.findRequiredView(source, R.id.help_button, "field 'helpButton'");
    target.mask = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    // Title and description texts for the password and invite sections, all of them
    // NormalTypeFaceTextView.
    target.privateLiveSettingPwTitle = finder.findRequiredViewAsType(source, R.id.private_live_setting_pw_title, "field 'privateLiveSettingPwTitle'", NormalTypeFaceTextView.class);
    target.privateLiveSettingPwDes = finder.findRequiredViewAsType(source, R.id.private_live_setting_pw_des, "field 'privateLiveSettingPwDes'", NormalTypeFaceTextView.class);
    target.privateLiveSettingInviteDes = finder.findRequiredViewAsType(source, R.id.private_live_setting_invite_des, "field 'privateLiveSettingInviteDes'", NormalTypeFaceTextView.class);
    target.listLayout = finder.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", RelativeLayout.class);
    // Invite counters: each NumTextView count is paired by name with a NormalTypeFaceTextView,
    // first for persons and then for groups.
    target.invitePersonNum = finder.findRequiredViewAsType(source, R.id.invite_person_num, "field 'invitePersonNum'", NumTextView.class);
    target.invitePersonSu = finder.findRequiredViewAsType(source, R.id.invite_person_su, "field 'invitePersonSu'", NormalTypeFaceTextView.class);
    target.inviteGroupNum = finder.findRequiredViewAsType(source, R.id.invite_group_num, "field 'inviteGroupNum'", NumTextView.class);
    target.inviteGroupSu = finder.findRequiredViewAsType(source, R.id.invite_group_su, "field 'inviteGroupSu'", NormalTypeFaceTextView.class);
    target.inviteNumLayout = finder.findRequiredViewAsType(source, R.id.invite_num_layout, "field 'inviteNumLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is read once, so the check and the nulling act on the same reference even
    // though the field is cleared at the end.
    T target = this.target;
    // Calling unbind twice throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same 26 fields the constructor set, in the same order, so no view bound at
    // construction stays referenced after unbind.
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.privateLiveSettingRecyclerView = null;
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
    target.sideBar = null;
    target.helpButton = null;
    target.mask = null;
    target.privateLiveSettingPwTitle = null;
    target.privateLiveSettingPwDes = null;
    target.privateLiveSettingInviteDes = null;
    target.listLayout = null;
    target.invitePersonNum = null;
    target.invitePersonSu = null;
    target.inviteGroupNum = null;
    target.inviteGroupSu = null;
    target.inviteNumLayout = null;

    // Cleared last, so the null check above can catch a repeated unbind.
    this.target = null;
  }
}
