/*
 * Copies views from a MessageFragment layout into the fragment's fields, and clears them again on
 * unbind. The constructor looks up each id in source through the Finder and stores the view on
 * target, so it can only run once the view hierarchy exists. unbind nulls the same thirteen fields
 * and then drops target, so a second unbind throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.indicator.PagerIndicator;

public class MessageFragmentBinder<T extends MessageFragment> implements Unbinder {
  /**
   * Set to null once unbind finishes; unbind checks it to catch a repeat call.
   */
  protected T target;

  public MessageFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the id is missing or holds the wrong
    // view type, so a layout change shows up here rather than as a null later.
    target.sessionTextView = finder.findRequiredViewAsType(source, R.id.session_tab, "field 'sessionTextView'", TextView.class);
    target.groupTextView = finder.findRequiredViewAsType(source, R.id.group_tab, "field 'groupTextView'", TextView.class);
    target.applyGroupTab = finder.findRequiredViewAsType(source, R.id.apply_group_tab, "field 'applyGroupTab'", TextView.class);
    target.messageViewPager = finder.findRequiredViewAsType(source, R.id.message_view_pager, "field 'messageViewPager'", ViewPager.class);
    target.textviewCreateGroup = finder.findRequiredViewAsType(source, R.id.textview_create_group, "field 'textviewCreateGroup'", ImageView.class);
    target.tabBar = finder.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", RelativeLayout.class);
    // Bound as a plain View, so only the view's presence is checked, not its type.
    target.vPlaceHolder = finder.findRequiredView(source, R.id.v_placeholder, "field 'vPlaceHolder'");
    target.ignoreUnreadView = finder.findRequiredViewAsType(source, R.id.ignore_unread_textview, "field 'ignoreUnreadView'", TextView.class);
    target.tabView = finder.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", PagerIndicator.class);
    target.operateGroupView = finder.findRequiredView(source, R.id.operate_group_layout, "field 'operateGroupView'");
    target.createGroupView = finder.findRequiredView(source, R.id.create_group_layout, "field 'createGroupView'");
    target.searchGroupView = finder.findRequiredView(source, R.id.search_group_layout, "field 'searchGroupView'");
    target.searchUserView = finder.findRequiredView(source, R.id.search_user_layout, "field 'searchUserView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sessionTextView = null;
    target.groupTextView = null;
    target.applyGroupTab = null;
    target.messageViewPager = null;
    target.textviewCreateGroup = null;
    target.tabBar = null;
    target.vPlaceHolder = null;
    target.ignoreUnreadView = null;
    target.tabView = null;
    target.operateGroupView = null;
    target.createGroupView = null;
    target.searchGroupView = null;
    target.searchUserView = null;

    this.target = null;
  }
}
