/*
 * Attaches views from a layout source to the fields of an OtherUserProfileFragment and later
 * detaches them. The constructor looks up each view by resource id through the butterknife Finder
 * and writes it straight into the target's fields, so those fields must be visible to this package
 * and of a matching type. unbind sets every one of those fields back to null and then drops the
 * binding's own reference. Each binding is single-use: construction binds once, and a second
 * unbind throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.ScrollMiddleLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.viewpagerindicator.UnderlinePageIndicator;

/**
 * Generic over T so a subclass of the fragment can reuse this binding; target stays non-null from
 * construction until unbind, and null afterwards marks the binding as cleared.
 */
public class OtherUserProfileBinding<T extends OtherUserProfileFragment> implements Unbinder {
  protected T target;

  /**
   * source is whatever the given Finder can search, such as a view or an activity. Each
   * findRequiredViewAsType call throws on a missing id or a view of the wrong class and names the
   * quoted field in its message, so a layout lacking any of these ids stops binding partway, with
   * the earlier fields already set.
   */
  public OtherUserProfileBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.avatarImage = finder.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", SimpleDraweeView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'title'", TextView.class);
    // liveBlance and, further down, viewConstellation are bound as ViewStub, so they refer to the
    // stub itself; once a stub is inflated it is replaced in its parent, but the field still holds
    // the stub.
    target.liveBlance = finder.findRequiredViewAsType(source, R.id.live_blance, "field 'liveBlance'", ViewStub.class);
    target.myLiveListNum = finder.findRequiredViewAsType(source, R.id.my_live_list_num, "field 'myLiveListNum'", TextView.class);
    target.myFollowListNum = finder.findRequiredViewAsType(source, R.id.my_follows_text_num, "field 'myFollowListNum'", TextView.class);
    target.myFansListNum = finder.findRequiredViewAsType(source, R.id.my_fans_text_num, "field 'myFansListNum'", TextView.class);
    target.textInfoContent = finder.findRequiredViewAsType(source, R.id.text_info_content, "field 'textInfoContent'", LinearLayout.class);
    target.moreButton = finder.findRequiredViewAsType(source, R.id.more_button, "field 'moreButton'", ImageView.class);
    target.smallAvatarLayout = finder.findRequiredViewAsType(source, R.id.small_avatar_layout, "field 'smallAvatarLayout'", LinearLayout.class);
    target.profileImage = finder.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", SimpleDraweeView.class);
    target.myLiveList = finder.findRequiredViewAsType(source, R.id.my_live_list, "field 'myLiveList'", LinearLayout.class);
    target.myFollowList = finder.findRequiredViewAsType(source, R.id.my_follow_list, "field 'myFollowList'", LinearLayout.class);
    target.myFansList = finder.findRequiredViewAsType(source, R.id.my_fans_list, "field 'myFansList'", LinearLayout.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UnderlinePageIndicator.class);
    target.userInfoViewpager = finder.findRequiredViewAsType(source, R.id.user_info_viewpager, "field 'userInfoViewpager'", ViewPager.class);
    target.feedsScrollMiddle = finder.findRequiredViewAsType(source, R.id.feeds_scroll_middle, "field 'feedsScrollMiddle'", ScrollMiddleLayout.class);
    target.nickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.cbFollow = finder.findRequiredViewAsType(source, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
    target.followHe = finder.findRequiredViewAsType(source, R.id.follow_he, "field 'followHe'", LinearLayout.class);
    target.message = finder.findRequiredViewAsType(source, R.id.message, "field 'message'", LinearLayout.class);
    target.jubao = finder.findRequiredViewAsType(source, R.id.jubao, "field 'jubao'", LinearLayout.class);
    target.followText = finder.findRequiredViewAsType(source, R.id.follow_text, "field 'followText'", TextView.class);
    target.rlProfile = finder.findRequiredViewAsType(source, R.id.rl_profile, "field 'rlProfile'", RelativeLayout.class);
    target.userLevel = finder.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", LevelIcon.class);
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
    target.userTop = finder.findRequiredViewAsType(source, R.id.user_top, "field 'userTop'", LevelIcon.class);
    target.viewConstellation = finder.findRequiredViewAsType(source, R.id.view_constellation, "field 'viewConstellation'", ViewStub.class);
    // toolbar is typed only as ViewGroup, so any container with this id passes the cast.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.layoutContent = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    // statusBarView uses the untyped lookup, so any View under this id is accepted without a class
    // check.
    target.statusBarView = finder.findRequiredView(source, R.id.view_status_bar, "field 'statusBarView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields lets the detached views be released while the fragment instance may
    // live on, and any later access fails with a NullPointerException instead of reaching stale
    // views.
    target.avatarImage = null;
    target.title = null;
    target.liveBlance = null;
    target.myLiveListNum = null;
    target.myFollowListNum = null;
    target.myFansListNum = null;
    target.textInfoContent = null;
    target.moreButton = null;
    target.smallAvatarLayout = null;
    target.profileImage = null;
    target.myLiveList = null;
    target.myFollowList = null;
    target.myFansList = null;
    target.indicator = null;
    target.userInfoViewpager = null;
    target.feedsScrollMiddle = null;
    target.nickName = null;
    target.description = null;
    target.city = null;
    target.backIcon = null;
    target.cbFollow = null;
    target.followHe = null;
    target.message = null;
    target.jubao = null;
    target.followText = null;
    target.rlProfile = null;
    target.userLevel = null;
    target.userVip = null;
    target.userTop = null;
    target.viewConstellation = null;
    target.toolbar = null;
    target.layoutContent = null;
    target.statusBarView = null;

    // Clearing this reference releases the fragment and also arms the guard above.
    this.target = null;
  }
}
