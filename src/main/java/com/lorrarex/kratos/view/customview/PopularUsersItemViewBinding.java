/*
 * Assigns seven child views of a PopularUsersItemView from a source by resource id; on unbind it
 * nulls each of those fields and drops the target, so the same binding cannot be unbound again.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PopularUsersItemViewBinding<T extends PopularUsersItemView> implements Unbinder {
  protected T target;

  public PopularUsersItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has the wrong class; fields
    // are set in order, so earlier fields may already be assigned when a later lookup throws.
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.background_view, "field 'imgAvatar'", SimpleDraweeView.class);
    target.tvLiveStatus = finder.findRequiredViewAsType(source, R.id.live_status, "field 'tvLiveStatus'", TextView.class);
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.distance, "field 'tvDistance'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.vipIcon = finder.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", SimpleDraweeView.class);
    target.gameStatus = finder.findRequiredViewAsType(source, R.id.game_status, "field 'gameStatus'", TextView.class);
    target.textviewConstellation = finder.findRequiredViewAsType(source, R.id.textview_constellation, "field 'textviewConstellation'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.tvLiveStatus = null;
    target.tvDistance = null;
    target.content = null;
    target.vipIcon = null;
    target.gameStatus = null;
    target.textviewConstellation = null;

    // Clearing target last means any later unbind call hits the guard above and throws.
    this.target = null;
  }
}
