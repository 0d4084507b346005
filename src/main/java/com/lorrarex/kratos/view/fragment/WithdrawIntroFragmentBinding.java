/*
 * Binds the back icon, header title and intro text view of WithdrawIntroFragment by resource id,
 * and unbind sets those three fields back to null and releases the target.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class WithdrawIntroFragmentBinding<T extends WithdrawIntroFragment> implements Unbinder {
  protected T target;

  public WithdrawIntroFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.back = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
    target.headerTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerTitle'", TextView.class);
    target.tvIntro = finder.findRequiredViewAsType(source, R.id.withdraw_intro_content, "field 'tvIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise act on a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.headerTitle = null;
    target.tvIntro = null;

    this.target = null;
  }
}
