/*
 * Binds four child views of a GameCardItemView by resource id through ButterKnife. The icon, name,
 * card container and use-state text are each checked against the given class. unbind sets all four
 * to null and then drops the target, so a second unbind throws IllegalStateException.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameCardItemViewBinder<T extends GameCardItemView>  implements Unbinder {
  protected T target;

  public GameCardItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imgGameIcon = finder.findRequiredViewAsType(source, R.id.game_icon, "field 'imgGameIcon'", SimpleDraweeView.class);
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'tvGameName'", NormalTypeFaceTextView.class);
    // cardView must be a LinearLayout in the layout, or the typed lookup fails while the binder is
    // being built.
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", LinearLayout.class);
    target.useState = finder.findRequiredViewAsType(source, R.id.textview_use_state, "field 'useState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGameIcon = null;
    target.tvGameName = null;
    target.cardView = null;
    target.useState = null;

    this.target = null;
  }
}
