/*
 * Fills the ten view fields of a live detail card item, from the cover image and nickname to the
 * delete layout, by looking each one up by resource id in source, and nulls them all on unbind.
 * The target reference is the only state: it is set in the constructor and cleared at the end of
 * unbind, and any unbind after that throws.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Generic over T so a subclass of LiveDetailCardItemView can reuse this binder and keep its own
 * static type.
 */
public class LiveDetailCardItemViewBinder<T extends LiveDetailCardItemView> implements Unbinder {
  protected T target;

  public LiveDetailCardItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The requested class only needs to be a supertype of the real view, so content and
    // liveInfoContent accept any ViewGroup in the layout.
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.imgCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'imgCover'", SimpleDraweeView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'tvNickName'", NormalTypeFaceTextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.live_des, "field 'tvDes'", NormalTypeFaceTextView.class);
    target.tvLiveState = finder.findRequiredViewAsType(source, R.id.live_state_icon, "field 'tvLiveState'", TextView.class);
    target.liveInfoContent = finder.findRequiredViewAsType(source, R.id.live_info_view, "field 'liveInfoContent'", ViewGroup.class);
    target.deleteSelectIcon = finder.findRequiredViewAsType(source, R.id.delete_select_icon, "field 'deleteSelectIcon'", ImageView.class);
    target.deleteLayout = finder.findRequiredViewAsType(source, R.id.delete_layout, "field 'deleteLayout'", RelativeLayout.class);
    target.privateLiveCoverTag = finder.findRequiredViewAsType(source, R.id.private_live_cover_tag, "field 'privateLiveCoverTag'", TextView.class);
    target.coverLayout = finder.findRequiredViewAsType(source, R.id.cover_layout, "field 'coverLayout'", FrameLayout.class);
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
    target.liveInfoContent = null;
    target.deleteSelectIcon = null;
    target.deleteLayout = null;
    target.privateLiveCoverTag = null;
    target.coverLayout = null;

    this.target = null;
  }
}
