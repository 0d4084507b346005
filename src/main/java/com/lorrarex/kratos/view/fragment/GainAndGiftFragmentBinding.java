/*
 * Binds the header title text and back icon of the GainAndGiftFragment layout into its fields when
 * constructed, and nulls both fields in unbind. Both lookups are required, so a missing id or a
 * different view type makes construction throw.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class GainAndGiftFragmentBinding<T extends GainAndGiftFragment> implements Unbinder {
  protected T target;

  public GainAndGiftFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBarTitle = null;
    target.backIcon = null;

    this.target = null;
  }
}
