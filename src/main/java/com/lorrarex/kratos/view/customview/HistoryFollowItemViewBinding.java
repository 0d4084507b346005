/*
 * Binds eight required child views of a HistoryFollowItemView by resource id from source into the
 * target's fields in the constructor, and unbind sets each back to null. Each lookup checks the
 * found view against the given class, and the quoted field name labels the error raised when a
 * view is missing or of another type.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HistoryFollowItemViewBinding<T extends HistoryFollowItemView> implements Unbinder {
  protected T target;

  public HistoryFollowItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.imgCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'imgCover'", SimpleDraweeView.class);
    // Both text fields are typed as NormalTypeFaceTextView, so the layout must declare that class
    // at nick_name and live_des, not a plain TextView.
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'tvNickName'", NormalTypeFaceTextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.live_des, "field 'tvDes'", NormalTypeFaceTextView.class);
    target.tvLiveState = finder.findRequiredViewAsType(source, R.id.live_state_icon, "field 'tvLiveState'", TextView.class);
    target.unReadView = finder.findRequiredViewAsType(source, R.id.unread_view, "field 'unReadView'", RelativeLayout.class);
    target.unReadNum = finder.findRequiredViewAsType(source, R.id.unread_num, "field 'unReadNum'", TextView.class);
    target.readText = finder.findRequiredViewAsType(source, R.id.read_text, "field 'readText'", TextView.class);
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
    target.unReadView = null;
    target.unReadNum = null;
    target.readText = null;

    this.target = null;
  }
}
