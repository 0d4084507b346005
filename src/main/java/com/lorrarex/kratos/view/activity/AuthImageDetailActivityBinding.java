/*
 * Looks up six views of an AuthImageDetailActivity through a ButterKnife Finder, stores them in
 * the activity's fields, and clears them again on unbind. The constructor does every lookup in one
 * pass. unbind can run only once per binding, because it drops target and a second call then finds
 * null and throws.
 */
package com.lorrarex.kratos.view.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.photoview.KratosPhotoView;

public class AuthImageDetailActivityBinding<T extends AuthImageDetailActivity> implements Unbinder {
  protected T target;

  public AuthImageDetailActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so an id missing from the layout raises an error instead of leaving
    // the field null; the quoted text names the field in that error.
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

    // Dropping target releases the activity from this binding and makes the null check above fire
    // on any later call.
    this.target = null;
  }
}
