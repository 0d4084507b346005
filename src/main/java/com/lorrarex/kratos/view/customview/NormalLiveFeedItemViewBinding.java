/*
 * Looks up the child views of a NormalLiveFeedItemView through a ButterKnife Finder, stores them
 * in the target's fields, and clears those fields again on unbind. The constructor does every
 * lookup at once, so the layout under source must already hold each listed id. Unbind may run only
 * once per binding, because a second call throws.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NormalLiveFeedItemViewBinding<T extends NormalLiveFeedItemView> implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it, so null marks a binding that has already been
   * released.
   */
  protected T target;

  public NormalLiveFeedItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // The quoted field name goes into the Finder's error if the view is missing or of another
    // type, so one absent id fails the whole binding.
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.imgCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'imgCover'", SimpleDraweeView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'tvNickName'", NormalTypeFaceTextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.live_des, "field 'tvDes'", NormalTypeFaceTextView.class);
    target.gameStateIcon = finder.findRequiredViewAsType(source, R.id.game_state_icon, "field 'gameStateIcon'", TextView.class);
    target.liveInfoView = finder.findRequiredViewAsType(source, R.id.live_info_view, "field 'liveInfoView'", LinearLayout.class);
    target.deleteSelectIcon = finder.findRequiredViewAsType(source, R.id.delete_select_icon, "field 'deleteSelectIcon'", ImageView.class);
    target.deleteLayout = finder.findRequiredViewAsType(source, R.id.delete_layout, "field 'deleteLayout'", RelativeLayout.class);
    target.textviewConstellation = finder.findRequiredViewAsType(source, R.id.textview_constellation, "field 'textviewConstellation'", TextView.class);
    target.textviewProvince = finder.findRequiredViewAsType(source, R.id.textview_province, "field 'textviewProvince'", TextView.class);
    target.liveBetNum = finder.findRequiredViewAsType(source, R.id.live_bet_num, "field 'liveBetNum'", NumBoldTextView.class);
    target.gameUnlimit = finder.findRequiredViewAsType(source, R.id.game_unlimit, "field 'gameUnlimit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here with an exception rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.imgCover = null;
    target.tvNickName = null;
    target.tvDes = null;
    target.gameStateIcon = null;
    target.liveInfoView = null;
    target.deleteSelectIcon = null;
    target.deleteLayout = null;
    target.textviewConstellation = null;
    target.textviewProvince = null;
    target.liveBetNum = null;
    target.gameUnlimit = null;

    this.target = null;
  }
}
