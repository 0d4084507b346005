/*
 * Binds the single name view of a GrayTextCenteredPinnedItemView from source in the constructor
 * and releases it in unbind, which may run only once per binding.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class GrayTextCenteredPinnedItemViewBinding<T extends GrayTextCenteredPinnedItemView> implements Unbinder {
  protected T target;

  public GrayTextCenteredPinnedItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.nameView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameView'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameView = null;

    // Dropping the target makes any second unbind hit the already-cleared check above.
    this.target = null;
  }
}
