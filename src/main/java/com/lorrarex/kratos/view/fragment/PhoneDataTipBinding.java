/*
 * Binds the two ViewStub fields and the container view of a PhoneDataTipFragment by id. On unbind
 * it nulls all three and then its own target; unbinding twice throws IllegalStateException.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class PhoneDataTipBinding<T extends PhoneDataTipFragment> implements Unbinder {
  protected T target;

  public PhoneDataTipBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The two stubs are bound as ViewStub, so these fields keep pointing at the stubs even after
    // either one is inflated.
    target.style1ViewStub = finder.findRequiredViewAsType(source, R.id.style1_viewstub, "field 'style1ViewStub'", ViewStub.class);
    target.style2ViewStub = finder.findRequiredViewAsType(source, R.id.style2_viewstub, "field 'style2ViewStub'", ViewStub.class);
    target.containerView = finder.findRequiredView(source, R.id.container_view, "field 'containerView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.style1ViewStub = null;
    target.style2ViewStub = null;
    target.containerView = null;

    this.target = null;
  }
}
