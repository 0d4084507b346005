package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrarex.kratos.R;

/**
 * Binds the view fields of ChatSelectGiftItemView from its layout and clears them again on unbind.
 */
public class ChatSelectGiftItemViewUnbinder<T extends ChatSelectGiftItemView> implements Unbinder {
  protected T target;

  public ChatSelectGiftItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.cover = finder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.selectStateIcon = finder.findRequiredViewAsType(source, R.id.select_state_icon, "field 'selectStateIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cover = null;
    target.name = null;
    target.num = null;
    target.selectStateIcon = null;

    this.target = null;
  }
}
