/*
 * Returns a new ScanPhotoItemViewBinding built from the target view, the finder and the source,
 * and hands it back as the Unbinder that ButterKnife later calls to release the bindings.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for ScanPhotoItemView; it creates ScanPhotoItemViewBinding.
 */
public final class ScanPhotoItemView_ViewBinder implements ViewBinder<ScanPhotoItemView> {
  @Override public Unbinder bind(final Finder finder, final ScanPhotoItemView target, Object source) {
    return new ScanPhotoItemViewBinding<>(target, finder, source);
  }
}
