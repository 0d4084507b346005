/*
 * Fills nine fields of a GameLiveCardItemView from a layout by resource id through the ButterKnife
 * Finder. Each lookup checks the view against the given class: ViewGroup, SimpleDraweeView,
 * FrameLayout, TextView, or one of the custom text views. A missing or mistyped view makes
 * construction fail, and the message names the field. unbind sets all nine fields to null and then
 * clears the target, so the binder can be unbound only once.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameLiveCardItemViewBinder<T extends GameLiveCardItemView>  implements Unbinder {
  protected T target;

  public GameLiveCardItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // content accepts any ViewGroup, so the layout may use any container type for this id.
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.imgCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'imgCover'", SimpleDraweeView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'tvNickName'", NormalTypeFaceTextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.live_des, "field 'tvDes'", NormalTypeFaceTextView.class);
    target.tvLiveState = finder.findRequiredViewAsType(source, R.id.live_state_icon, "field 'tvLiveState'", TextView.class);
    target.coverLayout = finder.findRequiredViewAsType(source, R.id.cover_layout, "field 'coverLayout'", FrameLayout.class);
    target.tvBetUnlimit = finder.findRequiredViewAsType(source, R.id.live_bet_unlimit, "field 'tvBetUnlimit'", TextView.class);
    // These two lookups require the custom classes LiveCoverTagTextView and NumBoldTextView. A
    // plain TextView under these ids fails the type check.
    target.textviewGameName = finder.findRequiredViewAsType(source, R.id.textview_game_name, "field 'textviewGameName'", LiveCoverTagTextView.class);
    target.liveBetNum = finder.findRequiredViewAsType(source, R.id.live_bet_num, "field 'liveBetNum'", NumBoldTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.imgCover = null;
    target.tvNickName = null;
    target.tvDes = null;
    target.tvLiveState = null;
    target.coverLayout = null;
    target.tvBetUnlimit = null;
    target.textviewGameName = null;
    target.liveBetNum = null;

    this.target = null;
  }
}
