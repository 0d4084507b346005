/*
 * Binds six required views from the dialog layout into a LiveConnectInviteDialog's fields through
 * a ButterKnife Finder, and clears them on unbind. The head image is a Fresco SimpleDraweeView
 * rather than a plain ImageView, so the layout must declare that class under this id.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveConnectInviteViewBinder<T extends LiveConnectInviteDialog> implements Unbinder {
  /**
   * Held until unbind, then set to null to mark the bindings as cleared.
   */
  protected T target;

  public LiveConnectInviteViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup fails if imageview_head is absent or is not a SimpleDraweeView; the quoted field
    // name goes into the error.
    target.imageviewHead = finder.findRequiredViewAsType(source, R.id.imageview_head, "field 'imageviewHead'", SimpleDraweeView.class);
    target.textviewName = finder.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", NormalTypeFaceTextView.class);
    target.textviewCancel = finder.findRequiredViewAsType(source, R.id.textview_cancel, "field 'textviewCancel'", TextView.class);
    target.textviewConfim = finder.findRequiredViewAsType(source, R.id.textview_confim, "field 'textviewConfim'", NormalTypeFaceTextView.class);
    target.textviewTitle = finder.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", NormalTypeFaceTextView.class);
    target.layoutOnlyVoice = finder.findRequiredViewAsType(source, R.id.layout_only_voice, "field 'layoutOnlyVoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageviewHead = null;
    target.textviewName = null;
    target.textviewCancel = null;
    target.textviewConfim = null;
    // Fields are cleared in the same order they were bound.
    target.textviewTitle = null;
    target.layoutOnlyVoice = null;

    this.target = null;
  }
}
