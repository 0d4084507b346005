/*
 * Gives ButterKnife a ViewBinder for VideoFragment that returns a new VideoFragmentViewBinder over
 * target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoFragment_ViewBinder implements ViewBinder<VideoFragment> {
  @Override
  public Unbinder bind(Finder finder, VideoFragment target, Object source) {
    return new VideoFragmentViewBinder<>(target, finder, source);
  }
}
