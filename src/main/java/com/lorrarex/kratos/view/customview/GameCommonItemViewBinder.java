/*
 * Binds the icon and two NormalTypeFaceTextView fields of a GameCommonItemView by resource id
 * through ButterKnife, with a failure at construction for a missing or mistyped view. unbind sets
 * the three fields to null, then the target, so a repeat call throws.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameCommonItemViewBinder<T extends GameCommonItemView>  implements Unbinder {
  protected T target;

  public GameCommonItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imgGameIcon = finder.findRequiredViewAsType(source, R.id.game_icon, "field 'imgGameIcon'", SimpleDraweeView.class);
    target.tvGameDes = finder.findRequiredViewAsType(source, R.id.game_des, "field 'tvGameDes'", NormalTypeFaceTextView.class);
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'tvGameName'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGameIcon = null;
    target.tvGameDes = null;
    target.tvGameName = null;

    this.target = null;
  }
}
