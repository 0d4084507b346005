/*
 * Binds the fragment's VideoView and loading view from the source and clears both on unbind. A
 * second unbind throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class VideoFragmentViewBinder<T extends VideoFragment> implements Unbinder {
  protected T target;

  public VideoFragmentViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required. A missing id or a wrong view class makes Butterknife fail with an
    // error naming the quoted field.
    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.loadingView = finder.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoView = null;
    target.loadingView = null;

    this.target = null;
  }
}
