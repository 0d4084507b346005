/*
 * Binds the theme RecyclerView of a LiveThemeFragment into its field and nulls it on unbind.
 * unbind must follow construction and works only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LiveThemeFragmentBinding<T extends LiveThemeFragment> implements Unbinder {
  protected T target;

  public LiveThemeFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.themeRecyclerView = finder.findRequiredViewAsType(source, R.id.theme_recycler_view, "field 'themeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.themeRecyclerView = null;

    this.target = null;
  }
}
