/*
 * Binds three views of LiveAlertFragment from source in the constructor and sets them back to null
 * in unbind, which may run only once per binding.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LiveAlertFragmentUnbinder<T extends LiveAlertFragment> implements Unbinder {
  protected T target;

  public LiveAlertFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Looked up without a type cast, so backView receives a plain View rather than a subclass.
    target.backView = finder.findRequiredView(source, R.id.back_icon, "field 'backView'");
    target.titleView = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'titleView'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached when an earlier unbind has already nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backView = null;
    target.titleView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
