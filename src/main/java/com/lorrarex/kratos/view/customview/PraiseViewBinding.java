/*
 * Wires the icon and nickname views into a PraiseView from a source and clears both references
 * again when unbound.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PraiseViewBinding<T extends PraiseView> implements Unbinder {
  protected T target;

  public PraiseViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The icon_view id feeds simpleDraweeView; a missing id or a view of another class makes the
    // constructor throw before myNickView is set.
    target.simpleDraweeView = finder.findRequiredViewAsType(source, R.id.icon_view, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.myNickView = finder.findRequiredViewAsType(source, R.id.my_nick_view, "field 'myNickView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simpleDraweeView = null;
    target.myNickView = null;

    this.target = null;
  }
}
