/*
 * Binds five TextView fields and one SimpleDraweeView avatar of a TopTop1ItemView to views found
 * under source, and nulls them on unbind. All six lookups are required, so construction fails if
 * the layout lacks any id; unbind can run once, after which it throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TopTop1ItemViewBinding<T extends TopTop1ItemView> implements Unbinder {
  protected T target;

  public TopTop1ItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This view's text field is named ranking, while rangkingChange keeps the rangking spelling;
    // both must match the field names on TopTop1ItemView.
    target.ranking = finder.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.rangkingChange = finder.findRequiredViewAsType(source, R.id.rangking_change, "field 'rangkingChange'", TextView.class);
    target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ranking = null;
    target.name = null;
    target.type = null;
    target.count = null;
    target.rangkingChange = null;
    target.head = null;

    this.target = null;
  }
}
