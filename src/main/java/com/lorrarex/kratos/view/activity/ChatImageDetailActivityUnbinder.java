/*
 * Binds six views of the chat image detail layout into fields of a ChatImageDetailActivity on
 * construction and nulls them on unbind. The constructor must run before unbind, and unbind works
 * once: it clears the target reference last, so a second call throws.
 */
package com.lorrarex.kratos.view.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.photoview.KratosPhotoView;

public class ChatImageDetailActivityUnbinder<T extends ChatImageDetailActivity> implements Unbinder {
  protected T target;

  public ChatImageDetailActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Any id absent from source makes the lookup throw with the quoted field name in its message,
    // so construction fails instead of binding null.
    target.photoView = finder.findRequiredViewAsType(source, R.id.detail_photo_view, "field 'photoView'", KratosPhotoView.class);
    target.saveLayout = finder.findRequiredViewAsType(source, R.id.save_layout, "field 'saveLayout'", LinearLayout.class);
    target.savePhotoView = finder.findRequiredView(source, R.id.save_photo_view, "field 'savePhotoView'");
    target.cancelSaveView = finder.findRequiredView(source, R.id.cancel_save_view, "field 'cancelSaveView'");
    target.imageDetailLayout = finder.findRequiredViewAsType(source, R.id.image_detail_layout, "field 'imageDetailLayout'", RelativeLayout.class);
    target.bigImageBackground = finder.findRequiredView(source, R.id.big_image_background, "field 'bigImageBackground'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoView = null;
    target.saveLayout = null;
    target.savePhotoView = null;
    target.cancelSaveView = null;
    target.imageDetailLayout = null;
    target.bigImageBackground = null;

    // Marks the bindings as cleared for the null check above.
    this.target = null;
  }
}
