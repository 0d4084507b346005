/*
 * Binds seven views of the crop screen into fields of a CropActivity and clears them on unbind.
 * Each lookup in the constructor is required, so a missing id, or a view of the wrong class,
 * throws there. Unbind nulls the same fields and then the target, which makes a second unbind
 * throw.
 */
package com.lorrarex.kratos.view.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.CropperImageView;
import com.lorrarex.kratos.view.customview.MaxCropperImageView;
import com.lorrarex.kratos.view.customview.NormalBoldTypeFaceTextView;

public class CropActivityUnbinder<T extends CropActivity> implements Unbinder {
  protected T target;

  public CropActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.cropImageView = finder.findRequiredViewAsType(source, R.id.crop_image_view, "field 'cropImageView'", CropperImageView.class);
    target.fullImageView = finder.findRequiredViewAsType(source, R.id.full_image_view, "field 'fullImageView'", MaxCropperImageView.class);
    // This field and warrningView are bound as plain View, so they accept any view type.
    target.warrningContainer = finder.findRequiredView(source, R.id.warrning_container, "field 'warrningContainer'");
    target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", NormalBoldTypeFaceTextView.class);
    target.crop = finder.findRequiredViewAsType(source, R.id.crop, "field 'crop'", NormalBoldTypeFaceTextView.class);
    target.snapBtn = finder.findRequiredViewAsType(source, R.id.snap_btn, "field 'snapBtn'", ImageView.class);
    target.warrningView = finder.findRequiredView(source, R.id.warrning_view, "field 'warrningView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must match the constructor's; a field left out would keep its view after unbind.
    target.cropImageView = null;
    target.fullImageView = null;
    target.warrningContainer = null;
    target.cancel = null;
    target.crop = null;
    target.snapBtn = null;
    target.warrningView = null;

    this.target = null;
  }
}
