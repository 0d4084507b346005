/*
 * Fills the cancel, goPaste and contentLayout fields of a SharePrivateLiveCaptionDialog from the
 * given source through the Finder. unbind later sets those three fields, and then the stored
 * target, to null.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class SharePrivateLiveCaptionDialogBinding<T extends SharePrivateLiveCaptionDialog> implements Unbinder {
  protected T target;

  public SharePrivateLiveCaptionDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", NormalTypeFaceTextView.class);
    target.goPaste = finder.findRequiredViewAsType(source, R.id.go_paste, "field 'goPaste'", NormalTypeFaceTextView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: after the first call target is null, so a second call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.goPaste = null;
    target.contentLayout = null;

    this.target = null;
  }
}
