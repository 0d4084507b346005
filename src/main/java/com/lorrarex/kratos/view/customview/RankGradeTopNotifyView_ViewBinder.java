/*
 * Returns a RankGradeTopNotifyViewBinding that fills the target's annotated view fields from the
 * given source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankGradeTopNotifyView_ViewBinder implements ViewBinder<RankGradeTopNotifyView> {
  @Override public Unbinder bind(Finder finder, RankGradeTopNotifyView target, Object source) {
    return new RankGradeTopNotifyViewBinding<>(target, finder, source);
  }
}
