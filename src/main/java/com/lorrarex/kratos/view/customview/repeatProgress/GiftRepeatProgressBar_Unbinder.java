/*
 * Connects GiftRepeatProgressBar's annotated fields to its views. The constructor finds each id in
 * source and assigns it to the target's field, checking the type wherever a field is narrower than
 * View. unbind clears those fields and the target reference, so a second unbind throws
 * IllegalStateException. Until unbind, the held target stays reachable through this object.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.FramesImageView;
import com.lorrarex.kratos.view.customview.LevelIcon;

// Generated code from Butter Knife. Do not modify!
public class GiftRepeatProgressBar_Unbinder<T extends GiftRepeatProgressBar> implements Unbinder {
  protected T target;

  public GiftRepeatProgressBar_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The required lookups throw if an id is absent from source, and the field name goes into the
    // message.
    target.titleImg = finder.findRequiredView(source, R.id.title_img, "field 'titleImg'");
    target.giftRepeatProgress = finder.findRequiredViewAsType(source, R.id.gift_repeat_progress, "field 'giftRepeatProgress'", ProgressBar.class);
    target.leftIcon = finder.findRequiredView(source, R.id.gift_repeat_left_icon, "field 'leftIcon'");
    target.rightIcon = finder.findRequiredView(source, R.id.gift_repeat_right_icon, "field 'rightIcon'");
    target.repeatLevelIcon = finder.findRequiredViewAsType(source, R.id.repeat_level_icon, "field 'repeatLevelIcon'", LevelIcon.class);
    target.levelView = finder.findRequiredViewAsType(source, R.id.level_view, "field 'levelView'", RelativeLayout.class);
    target.repeatSpecialStateView = finder.findRequiredViewAsType(source, R.id.repeat_special_state_view, "field 'repeatSpecialStateView'", RelativeLayout.class);
    target.animationView = finder.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", FramesImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImg = null;
    target.giftRepeatProgress = null;
    target.leftIcon = null;
    target.rightIcon = null;
    target.repeatLevelIcon = null;
    target.levelView = null;
    target.repeatSpecialStateView = null;
    target.animationView = null;

    // Clearing target marks this unbinder as spent.
    this.target = null;
  }
}
