/*
 * Binds five view fields of a LiveThemeBannerView, a cover image, two text views and two relative
 * layouts, through a ButterKnife Finder, and nulls them in unbind. All lookups are required and
 * typed, so the layout must contain each id with a matching view class.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveThemeBannerViewBinding<T extends LiveThemeBannerView> implements Unbinder {
  protected T target;

  public LiveThemeBannerViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gameHeaderCover = finder.findRequiredViewAsType(source, R.id.game_header_cover, "field 'gameHeaderCover'", SimpleDraweeView.class);
    target.allLivePlugin = finder.findRequiredViewAsType(source, R.id.all_live_plugin, "field 'allLivePlugin'", TextView.class);
    target.signInGetGameCoin = finder.findRequiredViewAsType(source, R.id.sign_in_get_game_coin, "field 'signInGetGameCoin'", TextView.class);
    target.signInGetGameCoinLayout = finder.findRequiredViewAsType(source, R.id.sign_in_get_game_coin_layout, "field 'signInGetGameCoinLayout'", RelativeLayout.class);
    target.desLayout = finder.findRequiredViewAsType(source, R.id.des_layout, "field 'desLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call leaves the stored target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameHeaderCover = null;
    target.allLivePlugin = null;
    target.signInGetGameCoin = null;
    target.signInGetGameCoinLayout = null;
    target.desLayout = null;

    // Cleared after the fields so that this binding holds no reference to the banner view once
    // released.
    this.target = null;
  }
}
