/*
 * Butter Knife binder for ColorPicker: bind returns a new ColorPickerBinding built from the
 * target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ColorPicker_ViewBinder implements ViewBinder<ColorPicker> {
  @Override
  public Unbinder bind(Finder finder, ColorPicker target, Object source) {
    return new ColorPickerBinding<>(target, finder, source);
  }
}
