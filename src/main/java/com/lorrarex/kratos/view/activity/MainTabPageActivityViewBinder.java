/*
 * Binds nineteen views of the MainTabPageActivity bottom bar and fragment area to its fields, then
 * clears them again. The constructor looks up each id in source through the ButterKnife Finder,
 * cast to the field's declared type. unbind nulls the same nineteen fields and then forgets the
 * target, so the calls must come in that order, with unbind only once.
 */
package com.lorrarex.kratos.view.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.MainTabIconImageView;
import com.lorrarex.kratos.view.customview.MainTabNameTextView;
import com.lorrarex.kratos.view.customview.PopRelativeLayout;
import com.lorrarex.kratos.view.customview.UnReadFansView;

public class MainTabPageActivityViewBinder<T extends MainTabPageActivity> implements Unbinder {
  protected T target;

  public MainTabPageActivityViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The five tab containers are bound first, then icons, the unread views, texts, the fragment
    // container, the bar and the extra live icon. The order only matters in that a failing lookup
    // leaves earlier fields set.
    target.homeTab = finder.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", RelativeLayout.class);
    target.discoverTab = finder.findRequiredViewAsType(source, R.id.discover_tab, "field 'discoverTab'", RelativeLayout.class);
    target.liveTab = finder.findRequiredViewAsType(source, R.id.live_tab, "field 'liveTab'", RelativeLayout.class);
    target.messageTab = finder.findRequiredViewAsType(source, R.id.message_tab, "field 'messageTab'", RelativeLayout.class);
    target.profileTab = finder.findRequiredViewAsType(source, R.id.profile_tab, "field 'profileTab'", RelativeLayout.class);
    target.discoverTabIcon = finder.findRequiredViewAsType(source, R.id.discover_tab_icon, "field 'discoverTabIcon'", MainTabIconImageView.class);
    target.homeTabIcon = finder.findRequiredViewAsType(source, R.id.home_tab_icon, "field 'homeTabIcon'", MainTabIconImageView.class);
    target.messageTabIcon = finder.findRequiredViewAsType(source, R.id.message_tab_icon, "field 'messageTabIcon'", MainTabIconImageView.class);
    target.unreadNum = finder.findRequiredViewAsType(source, R.id.unread_num, "field 'unreadNum'", UnReadFansView.class);
    target.profileTabIcon = finder.findRequiredViewAsType(source, R.id.profile_tab_icon, "field 'profileTabIcon'", MainTabIconImageView.class);
    // The live tab icon is bound as a PopRelativeLayout, unlike the other tab icons. Its inner
    // image is bound separately as liveTabIconImageView at the end.
    target.liveTabIcon = finder.findRequiredViewAsType(source, R.id.live_tab_icon, "field 'liveTabIcon'", PopRelativeLayout.class);
    // unreadView is looked up without a cast, so any View under that id is accepted.
    target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
    target.homeTabText = finder.findRequiredViewAsType(source, R.id.home_tab_text, "field 'homeTabText'", MainTabNameTextView.class);
    target.discoverTabText = finder.findRequiredViewAsType(source, R.id.discover_tab_text, "field 'discoverTabText'", MainTabNameTextView.class);
    target.messageTabText = finder.findRequiredViewAsType(source, R.id.message_tab_text, "field 'messageTabText'", MainTabNameTextView.class);
    target.profileTabText = finder.findRequiredViewAsType(source, R.id.profile_tab_text, "field 'profileTabText'", MainTabNameTextView.class);
    target.homeFragmentContainer = finder.findRequiredViewAsType(source, R.id.home_fragment_container, "field 'homeFragmentContainer'", FrameLayout.class);
    target.bottomBar = finder.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    // Any id missing from source makes construction throw with the quoted field name.
    target.liveTabIconImageView = finder.findRequiredViewAsType(source, R.id.live_tab_icon_image_view, "field 'liveTabIconImageView'", MainTabIconImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already cleared and throws instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is nulled here. A view added to one list must be added
    // to the other, or the activity keeps holding it after unbind.
    target.homeTab = null;
    target.discoverTab = null;
    target.liveTab = null;
    target.messageTab = null;
    target.profileTab = null;
    target.discoverTabIcon = null;
    target.homeTabIcon = null;
    target.messageTabIcon = null;
    target.unreadNum = null;
    target.profileTabIcon = null;
    target.liveTabIcon = null;
    target.unreadView = null;
    target.homeTabText = null;
    target.discoverTabText = null;
    target.messageTabText = null;
    target.profileTabText = null;
    target.homeFragmentContainer = null;
    target.bottomBar = null;
    target.liveTabIconImageView = null;

    // Clearing target last is what lets the check above catch repeated calls.
    this.target = null;
  }
}
