/*
 * Wraps a LiveConnectView as a click listener: each click is passed to LiveConnectView.access$4000
 * along with the target and the clicked view.
 */
package com.lorrarex.kratos.view.customview.live;

import android.view.View;

final class LiveConnectViewClickListener
    implements View.OnClickListener {
  private final LiveConnectView target;

  private LiveConnectViewClickListener(LiveConnectView target) {
    this.target = target;
  }

  public static View.OnClickListener of(LiveConnectView target) {
    return new LiveConnectViewClickListener(target);
  }

  @Override
  public void onClick(View view) {
    LiveConnectView.access$4000(target, view);
  }
}
