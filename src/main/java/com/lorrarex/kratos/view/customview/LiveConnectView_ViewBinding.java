package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;

/**
 * Binds the view fields of LiveConnectView from its layout and clears them again on unbind.
 */
public class LiveConnectView_ViewBinding<T extends LiveConnectView> implements Unbinder {
  protected T target;

  public LiveConnectView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textviewName = finder.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", NormalTypeFaceTextView.class);
    target.textviewTimer = finder.findRequiredViewAsType(source, R.id.textview_timer, "field 'textviewTimer'", NumBoldTextView.class);
    target.textviewCancel = finder.findRequiredViewAsType(source, R.id.textview_cancel, "field 'textviewCancel'", NormalTypeFaceTextView.class);
    target.textviewState = finder.findRequiredViewAsType(source, R.id.textview_state, "field 'textviewState'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewName = null;
    target.textviewTimer = null;
    target.textviewCancel = null;
    target.textviewState = null;

    this.target = null;
  }
}
