/*
 * Binds four view fields of a LiveUserEnterRoomItemView through a ButterKnife Finder and nulls
 * them in unbind, which throws on a second call.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LiveUserEnterRoomItemViewBinding<T extends LiveUserEnterRoomItemView> implements Unbinder {
  protected T target;

  public LiveUserEnterRoomItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // levelIcon must be a LevelIcon in the layout; the typed lookup fails at bind time for any
    // other view class.
    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    // tvNickName and tvContent only need to be a TextView or a subclass.
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'tvNickName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.levelIcon = null;
    target.tvNickName = null;
    target.tvContent = null;
    target.container = null;

    this.target = null;
  }
}
