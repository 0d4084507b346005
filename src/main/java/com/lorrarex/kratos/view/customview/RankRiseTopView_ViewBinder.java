/*
 * Returns a RankRiseTopViewBinding that fills the target's annotated view fields from the given
 * source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankRiseTopView_ViewBinder implements ViewBinder<RankRiseTopView> {
  @Override public Unbinder bind(Finder finder, RankRiseTopView target, Object source) {
    return new RankRiseTopViewBinding<>(target, finder, source);
  }
}
