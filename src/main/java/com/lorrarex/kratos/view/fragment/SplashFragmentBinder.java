/*
 * Binds the splash screen's container, show-time text and APNG background onto a SplashFragment by
 * id at construction, and nulls those three fields in unbind. Each lookup is required and checked
 * against its class.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.ApngIcon;
import com.lorrarex.kratos.view.customview.KratosTextView;

public class SplashFragmentBinder<T extends SplashFragment> implements Unbinder {
  protected T target;

  public SplashFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.showTime = finder.findRequiredViewAsType(source, R.id.show_time, "field 'showTime'", KratosTextView.class);
    // The background must be an ApngIcon, so the Finder's type check fails if the layout uses
    // another view class.
    target.splashBg = finder.findRequiredViewAsType(source, R.id.splash_bg, "field 'splashBg'", ApngIcon.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.showTime = null;
    target.splashBg = null;

    this.target = null;
  }
}
