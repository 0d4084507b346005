/*
 * Wires the twenty child views of a ShowRecGiftsItemView from its layout and later releases them.
 * The constructor looks each view up by resource id in source through the Finder and stores it in
 * the matching field of target. unbind sets those same fields back to null and then drops target.
 * The constructor can only succeed once the layout holding these ids is reachable from source, and
 * unbind may be called once per instance.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShowRecGiftsItemView_Unbinder<T extends ShowRecGiftsItemView> implements Unbinder {
  /**
   * Holds the bound view until unbind; a null value afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Every lookup is required: the Finder throws if an id is absent or the view found there is not
   * of the given class, and the quoted field description is used in that error. A layout change
   * that drops or retypes one of these ids therefore fails here at construction rather than later.
   */
  public ShowRecGiftsItemView_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.giftUserName = finder.findRequiredViewAsType(source, R.id.gift_user_name, "field 'giftUserName'", NormalTypeFaceTextView.class);
    target.giftContent = finder.findRequiredViewAsType(source, R.id.gift_content, "field 'giftContent'", NormalTypeFaceTextView.class);
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", LinearLayout.class);
    target.giftUserAvatarView = finder.findRequiredViewAsType(source, R.id.gift_user_avatar_view, "field 'giftUserAvatarView'", SimpleDraweeView.class);
    target.giftUserAvatarLayout = finder.findRequiredViewAsType(source, R.id.gift_user_avatar_layout, "field 'giftUserAvatarLayout'", RelativeLayout.class);
    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", SimpleDraweeView.class);
    target.giftTipsInfo = finder.findRequiredViewAsType(source, R.id.gift_tips_info, "field 'giftTipsInfo'", RelativeLayout.class);
    // xDes must be a DoubleStrokedTextView, while the numbered out and content views are
    // StrokedTextView; the fields on ShowRecGiftsItemView have to accept these classes for the
    // assignments to compile.
    target.xDes = finder.findRequiredViewAsType(source, R.id.x_des, "field 'xDes'", DoubleStrokedTextView.class);
    target.firstOutView = finder.findRequiredViewAsType(source, R.id.first_out_view, "field 'firstOutView'", StrokedTextView.class);
    target.firstContentView = finder.findRequiredViewAsType(source, R.id.first_content_view, "field 'firstContentView'", StrokedTextView.class);
    target.secondOutView = finder.findRequiredViewAsType(source, R.id.second_out_view, "field 'secondOutView'", StrokedTextView.class);
    target.secondContentView = finder.findRequiredViewAsType(source, R.id.second_content_view, "field 'secondContentView'", StrokedTextView.class);
    target.secondNumLayout = finder.findRequiredViewAsType(source, R.id.second_num_layout, "field 'secondNumLayout'", RelativeLayout.class);
    target.thirdOutView = finder.findRequiredViewAsType(source, R.id.third_out_view, "field 'thirdOutView'", StrokedTextView.class);
    target.thirdContentView = finder.findRequiredViewAsType(source, R.id.third_content_view, "field 'thirdContentView'", StrokedTextView.class);
    target.thirdNumLayout = finder.findRequiredViewAsType(source, R.id.third_num_layout, "field 'thirdNumLayout'", RelativeLayout.class);
    target.repeatLayout = finder.findRequiredViewAsType(source, R.id.repeat_layout, "field 'repeatLayout'", LinearLayout.class);
    target.firstNumLayout = finder.findRequiredViewAsType(source, R.id.first_num_layout, "field 'firstNumLayout'", RelativeLayout.class);
    target.giftAnimationView = finder.findRequiredViewAsType(source, R.id.gift_animation_view, "field 'giftAnimationView'", FramesImageView.class);
    target.giftIconLayout = finder.findRequiredViewAsType(source, R.id.gift_icon_layout, "field 'giftIconLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each reference stops the item view from keeping its child views reachable through
    // these fields.
    target.giftUserName = null;
    target.giftContent = null;
    target.textContent = null;
    target.giftUserAvatarView = null;
    target.giftUserAvatarLayout = null;
    target.giftIcon = null;
    target.giftTipsInfo = null;
    target.xDes = null;
    target.firstOutView = null;
    target.firstContentView = null;
    target.secondOutView = null;
    target.secondContentView = null;
    target.secondNumLayout = null;
    target.thirdOutView = null;
    target.thirdContentView = null;
    target.thirdNumLayout = null;
    target.repeatLayout = null;
    target.firstNumLayout = null;
    target.giftAnimationView = null;
    target.giftIconLayout = null;

    // Clearing target last is what makes a repeat call fail at the check above.
    this.target = null;
  }
}
