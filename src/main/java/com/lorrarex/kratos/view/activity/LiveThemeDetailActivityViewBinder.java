/*
 * Binds sixteen views of the LiveThemeDetailActivity layout to its fields and clears them again.
 * The constructor finds each id in source through the ButterKnife Finder. unbind nulls exactly the
 * same fields and then drops the target, so the pair must be called in that order, and unbind only
 * once.
 */
package com.lorrarex.kratos.view.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveThemeDetailActivityViewBinder<T extends LiveThemeDetailActivity> implements Unbinder {
  protected T target;

  public LiveThemeDetailActivityViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: if any of the sixteen ids is absent or has the wrong view type,
    // construction throws with the quoted field name, and the fields bound before it stay set.
    target.gameImage = finder.findRequiredViewAsType(source, R.id.game_image, "field 'gameImage'", SimpleDraweeView.class);
    target.levelLeftText = finder.findRequiredViewAsType(source, R.id.level_left_text, "field 'levelLeftText'", TextView.class);
    target.levelRightText = finder.findRequiredViewAsType(source, R.id.level_right_text, "field 'levelRightText'", TextView.class);
    target.levelButton = finder.findRequiredViewAsType(source, R.id.level_button, "field 'levelButton'", RelativeLayout.class);
    target.backgroundImage = finder.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", SimpleDraweeView.class);
    target.topImage = finder.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", SimpleDraweeView.class);
    target.bottomImage = finder.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", SimpleDraweeView.class);
    // backIcon is the only view looked up without a type cast, so any View under that id is
    // accepted.
    target.backIcon = finder.findRequiredView(source, R.id.back_icon, "field 'backIcon'");
    target.backText = finder.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.backButton = finder.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", RelativeLayout.class);
    target.buyLeftText = finder.findRequiredViewAsType(source, R.id.buy_left_text, "field 'buyLeftText'", TextView.class);
    target.buyRightText = finder.findRequiredViewAsType(source, R.id.buy_right_text, "field 'buyRightText'", TextView.class);
    target.buyButton = finder.findRequiredViewAsType(source, R.id.buy_button, "field 'buyButton'", RelativeLayout.class);
    target.presentLeftText = finder.findRequiredViewAsType(source, R.id.present_left_text, "field 'presentLeftText'", TextView.class);
    target.presentRightText = finder.findRequiredViewAsType(source, R.id.present_right_text, "field 'presentRightText'", TextView.class);
    // This is the last binding. When a view is added to the layout and the activity, it needs both
    // a line here and a matching null in unbind, or the activity keeps holding it after unbind.
    target.presentButton = finder.findRequiredViewAsType(source, R.id.present_button, "field 'presentButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already cleared and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views.
    target.gameImage = null;
    target.levelLeftText = null;
    target.levelRightText = null;
    target.levelButton = null;
    target.backgroundImage = null;
    target.topImage = null;
    target.bottomImage = null;
    target.backIcon = null;
    target.backText = null;
    target.backButton = null;
    target.buyLeftText = null;
    target.buyRightText = null;
    target.buyButton = null;
    target.presentLeftText = null;
    target.presentRightText = null;
    target.presentButton = null;

    // Clearing target last is what makes the check above catch repeated calls.
    this.target = null;
  }
}
