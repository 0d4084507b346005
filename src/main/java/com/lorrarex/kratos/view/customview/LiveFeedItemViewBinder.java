/*
 * Looks up the twenty-five child views of a live feed item by resource id and assigns them to the
 * target view's fields, covering live and game state labels, nickname, description, cover and
 * avatar images, like count, current viewer count, distance, province and related tags. Unbind
 * nulls the same twenty-five fields in the same order and then drops the target, so the view no
 * longer holds its children through these fields. Binding happens once in the constructor; unbind
 * may follow exactly once, and a second call throws because target is already null.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T lets a subclass of LiveFeedItemView reuse this binder while keeping its own type for target.
 */
public class LiveFeedItemViewBinder<T extends LiveFeedItemView> implements Unbinder {
  /**
   * Non-null from construction until unbind completes; null marks the bindings as cleared.
   */
  protected T target;

  public LiveFeedItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a view of another type, so the layout
    // must contain every one of these ids; the quoted field name is used only in the error
    // message.
    target.tvLiveState = finder.findRequiredViewAsType(source, R.id.live_state_icon, "field 'tvLiveState'", TextView.class);
    target.tvGameState = finder.findRequiredViewAsType(source, R.id.game_state_icon, "field 'tvGameState'", TextView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'tvNickName'", NormalTypeFaceTextView.class);
    target.tvUserDes = finder.findRequiredViewAsType(source, R.id.user_des, "field 'tvUserDes'", NormalTypeFaceTextView.class);
    target.imgCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'imgCover'", SimpleDraweeView.class);
    // Requested as ViewGroup, so any layout container with this id is accepted.
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.addressView = finder.findRequiredViewAsType(source, R.id.address, "field 'addressView'", NormalTypeFaceTextView.class);
    target.likeNumView = finder.findRequiredViewAsType(source, R.id.like_num, "field 'likeNumView'", TextView.class);
    // Viewer count and distance use NumBoldTextView while their suffix, title and unit labels stay
    // plain TextViews, so changing the class of a layout tag must match the class named here.
    target.liveCurrentUserCount = finder.findRequiredViewAsType(source, R.id.live_current_user_count, "field 'liveCurrentUserCount'", NumBoldTextView.class);
    target.currentUserCountLayout = finder.findRequiredViewAsType(source, R.id.current_user_count_layout, "field 'currentUserCountLayout'", LinearLayout.class);
    target.liveCurrentUserCountSuffix = finder.findRequiredViewAsType(source, R.id.live_current_user_count_suffix, "field 'liveCurrentUserCountSuffix'", TextView.class);
    target.userInfoBar = finder.findRequiredViewAsType(source, R.id.user_info_bar, "field 'userInfoBar'", LinearLayout.class);
    target.textviewConstellation = finder.findRequiredViewAsType(source, R.id.textview_constellation, "field 'textviewConstellation'", TextView.class);
    target.textviewNoLimitGameTip = finder.findRequiredViewAsType(source, R.id.textview_bet_unlimit, "field 'textviewNoLimitGameTip'", TextView.class);
    target.textviewDistance = finder.findRequiredViewAsType(source, R.id.textview_distance, "field 'textviewDistance'", NumBoldTextView.class);
    target.textviewProvince = finder.findRequiredViewAsType(source, R.id.textview_province, "field 'textviewProvince'", TextView.class);
    target.privateLiveCoverTag = finder.findRequiredViewAsType(source, R.id.private_live_cover_tag, "field 'privateLiveCoverTag'", TextView.class);
    target.imageviewAvatar = finder.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageviewAvatar'", SimpleDraweeView.class);
    target.textviewDistanceTitle = finder.findRequiredViewAsType(source, R.id.textview_distance_title, "field 'textviewDistanceTitle'", TextView.class);
    target.textviewDistanceUnit = finder.findRequiredViewAsType(source, R.id.textview_distance_unit, "field 'textviewDistanceUnit'", TextView.class);
    target.layoutDistance = finder.findRequiredViewAsType(source, R.id.layout_distance, "field 'layoutDistance'", LinearLayout.class);
    target.textviewTempContainer = finder.findRequiredViewAsType(source, R.id.textview_temp_container, "field 'textviewTempContainer'", ViewGroup.class);
    target.likeTitle = finder.findRequiredViewAsType(source, R.id.like_title, "field 'likeTitle'", TextView.class);
    target.textviewUnlimit = finder.findRequiredViewAsType(source, R.id.textview_unlimit, "field 'textviewUnlimit'", TextView.class);
    target.textviewUnlimitNum = finder.findRequiredViewAsType(source, R.id.textview_unlimit_num, "field 'textviewUnlimitNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked before any field is touched, so a repeated unbind leaves the target unchanged and
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLiveState = null;
    target.tvGameState = null;
    target.tvNickName = null;
    target.tvUserDes = null;
    target.imgCover = null;
    target.container = null;
    target.addressView = null;
    target.likeNumView = null;
    target.liveCurrentUserCount = null;
    target.currentUserCountLayout = null;
    target.liveCurrentUserCountSuffix = null;
    target.userInfoBar = null;
    target.textviewConstellation = null;
    target.textviewNoLimitGameTip = null;
    target.textviewDistance = null;
    target.textviewProvince = null;
    target.privateLiveCoverTag = null;
    target.imageviewAvatar = null;
    target.textviewDistanceTitle = null;
    target.textviewDistanceUnit = null;
    target.layoutDistance = null;
    target.textviewTempContainer = null;
    target.likeTitle = null;
    target.textviewUnlimit = null;
    target.textviewUnlimitNum = null;

    // Dropped only after every field is cleared; this is what makes the next unbind throw.
    this.target = null;
  }
}
