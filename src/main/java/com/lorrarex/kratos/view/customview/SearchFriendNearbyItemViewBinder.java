/*
 * Binds the fifteen views of a SearchFriendNearbyItemView layout to fields on the target,
 * including the cover image, the name and description texts, the meibo money and fans counters
 * with their labels, and the distance text. unbind nulls the same fields and then drops the
 * target. The constructor must run first, and unbind may run only once, because a repeat call sees
 * target null and throws IllegalStateException.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchFriendNearbyItemViewBinder<T extends SearchFriendNearbyItemView> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses the typed required form, so a missing id, or a view whose class differs from
   * the one given, throws an exception naming the quoted field. That means the layout must contain
   * all fifteen ids with matching classes.
   */
  public SearchFriendNearbyItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.coverImageView = finder.findRequiredViewAsType(source, R.id.cover_image_view, "field 'coverImageView'", SimpleDraweeView.class);
    target.liveStateIcon = finder.findRequiredViewAsType(source, R.id.live_state_icon, "field 'liveStateIcon'", TextView.class);
    target.userLevelText = finder.findRequiredViewAsType(source, R.id.user_level_text, "field 'userLevelText'", TextView.class);
    target.coverLayout = finder.findRequiredViewAsType(source, R.id.cover_layout, "field 'coverLayout'", RelativeLayout.class);
    target.userNameView = finder.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", TextView.class);
    target.userDesView = finder.findRequiredViewAsType(source, R.id.user_des_view, "field 'userDesView'", TextView.class);
    // The meibo money and fans counters each come as a value view plus a separate description view
    // inside their own LinearLayout, and both are parents inside userNumLayout.
    target.meiboMoneyNumView = finder.findRequiredViewAsType(source, R.id.meibo_money_num_view, "field 'meiboMoneyNumView'", TextView.class);
    target.meiboMoneyNumViewDes = finder.findRequiredViewAsType(source, R.id.meibo_money_num_view_des, "field 'meiboMoneyNumViewDes'", TextView.class);
    target.meiboMoneyLayout = finder.findRequiredViewAsType(source, R.id.meibo_money_layout, "field 'meiboMoneyLayout'", LinearLayout.class);
    target.fansNumView = finder.findRequiredViewAsType(source, R.id.fans_num_view, "field 'fansNumView'", TextView.class);
    target.fansNumViewDes = finder.findRequiredViewAsType(source, R.id.fans_num_view_des, "field 'fansNumViewDes'", TextView.class);
    target.fansLayout = finder.findRequiredViewAsType(source, R.id.fans_layout, "field 'fansLayout'", LinearLayout.class);
    target.userNumLayout = finder.findRequiredViewAsType(source, R.id.user_num_layout, "field 'userNumLayout'", LinearLayout.class);
    target.distanceView = finder.findRequiredViewAsType(source, R.id.distance_view, "field 'distanceView'", TextView.class);
    // content is bound as a RelativeLayout, so the layout's content id must be that class.
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Null every field bound in the constructor, one for one, so none keeps a view alive after
    // unbind. A field added above must also be cleared here.
    target.coverImageView = null;
    target.liveStateIcon = null;
    target.userLevelText = null;
    target.coverLayout = null;
    target.userNameView = null;
    target.userDesView = null;
    target.meiboMoneyNumView = null;
    target.meiboMoneyNumViewDes = null;
    target.meiboMoneyLayout = null;
    target.fansNumView = null;
    target.fansNumViewDes = null;
    target.fansLayout = null;
    target.userNumLayout = null;
    target.distanceView = null;
    target.content = null;

    // Dropping target turns any further unbind call into the IllegalStateException thrown at the
    // top of the method.
    this.target = null;
  }
}
