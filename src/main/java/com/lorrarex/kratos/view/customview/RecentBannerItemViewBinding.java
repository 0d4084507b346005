/*
 * Looks up six views of a RecentBannerItemView (content container, cover image, activity name,
 * info row, nickname and description) from a source, and releases all six on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecentBannerItemViewBinding<T extends RecentBannerItemView> implements Unbinder {
  protected T target;

  public RecentBannerItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    // The cover comes from the live_cover id; each lookup throws if its id is absent or the view's
    // class differs from the one requested.
    target.imgCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'imgCover'", SimpleDraweeView.class);
    target.activityName = finder.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.liveInfoView = finder.findRequiredViewAsType(source, R.id.live_info_view, "field 'liveInfoView'", LinearLayout.class);
    // nickName and liveDes require NormalTypeFaceTextView, not just a TextView, for the nick_name
    // and live_des ids.
    target.nickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", NormalTypeFaceTextView.class);
    target.liveDes = finder.findRequiredViewAsType(source, R.id.live_des, "field 'liveDes'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.imgCover = null;
    target.activityName = null;
    target.liveInfoView = null;
    target.nickName = null;
    target.liveDes = null;

    // Clearing target last makes any further unbind throw.
    this.target = null;
  }
}
