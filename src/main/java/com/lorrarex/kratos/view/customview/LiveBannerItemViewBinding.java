/*
 * Binds twelve required child views of a LiveBannerItemView by resource id from source into its
 * fields in the constructor, and unbind nulls all twelve and drops the target. A missing id or a
 * view of another class makes the lookup fail with an error naming the quoted field.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveBannerItemViewBinding<T extends LiveBannerItemView> implements Unbinder {
  protected T target;

  public LiveBannerItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // live_cover and nick_name are the same ids HistoryFollowItemViewBinding reads, but each
    // binding looks only inside its own source.
    target.imgCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'imgCover'", SimpleDraweeView.class);
    target.tvButton = finder.findRequiredViewAsType(source, R.id.live_banner_button, "field 'tvButton'", TextView.class);
    // bannerName, bannerDes, tvNickName and addressView must be NormalTypeFaceTextView in the
    // layout, while tvButton and activityName accept any TextView.
    target.bannerName = finder.findRequiredViewAsType(source, R.id.banner_name, "field 'bannerName'", NormalTypeFaceTextView.class);
    target.bannerDes = finder.findRequiredViewAsType(source, R.id.banner_des, "field 'bannerDes'", NormalTypeFaceTextView.class);
    target.activityName = finder.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.layoutButton = finder.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", RelativeLayout.class);
    target.liveBannerBottomBar = finder.findRequiredViewAsType(source, R.id.live_banner_bottom_bar, "field 'liveBannerBottomBar'", LinearLayout.class);
    target.imageviewAvatar = finder.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageviewAvatar'", SimpleDraweeView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'tvNickName'", NormalTypeFaceTextView.class);
    target.addressView = finder.findRequiredViewAsType(source, R.id.address, "field 'addressView'", NormalTypeFaceTextView.class);
    target.userInfoBar = finder.findRequiredViewAsType(source, R.id.user_info_bar, "field 'userInfoBar'", LinearLayout.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCover = null;
    target.tvButton = null;
    target.bannerName = null;
    target.bannerDes = null;
    target.activityName = null;
    target.layoutButton = null;
    target.liveBannerBottomBar = null;
    target.imageviewAvatar = null;
    target.tvNickName = null;
    target.addressView = null;
    target.userInfoBar = null;
    // With every field from the constructor cleared, the target no longer references these child
    // views after unbind.
    target.container = null;

    this.target = null;
  }
}
