/*
 * Binds the cover image, the two text views and the sign-in layout of a GameCommonHeaderView by
 * resource id through ButterKnife. Each lookup fails at construction if the view is missing or of
 * another class. unbind sets all four to null and clears the target, so calling it again throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameCommonHeaderViewBinder<T extends GameCommonHeaderView>  implements Unbinder {
  protected T target;

  public GameCommonHeaderViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.gameHeaderCover = finder.findRequiredViewAsType(source, R.id.game_header_cover, "field 'gameHeaderCover'", SimpleDraweeView.class);
    target.allLivePlugin = finder.findRequiredViewAsType(source, R.id.all_live_plugin, "field 'allLivePlugin'", TextView.class);
    target.signInGetGameCoin = finder.findRequiredViewAsType(source, R.id.sign_in_get_game_coin, "field 'signInGetGameCoin'", TextView.class);
    // The layout is bound separately from the text inside it, so code can reach both the container
    // and its label.
    target.signInGetGameCoinLayout = finder.findRequiredViewAsType(source, R.id.sign_in_get_game_coin_layout, "field 'signInGetGameCoinLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameHeaderCover = null;
    target.allLivePlugin = null;
    target.signInGetGameCoin = null;
    target.signInGetGameCoinLayout = null;

    this.target = null;
  }
}
