/*
 * Binds the container ViewGroup of MainActivity through the ButterKnife Finder and clears it on
 * unbind. unbind is allowed once, after construction.
 */
package com.lorrarex.kratos.view.activity;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class MainActivityViewBinder<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivityViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no container id or that view is not a ViewGroup.
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;

    this.target = null;
  }
}
