/*
 * Counterpart of LiveMoreLayoutZegoConsumer that passes each ZegoLiveView to the static
 * LiveMoreLayout.hideIfRemote instead.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;

final class LiveMoreLayoutZegoViewConsumer implements com.annimon.stream.function.Consumer {
  /**
   * Holds no state, so a single shared instance is handed out.
   */
  private static final LiveMoreLayoutZegoViewConsumer instance = new LiveMoreLayoutZegoViewConsumer();

  private LiveMoreLayoutZegoViewConsumer() {
  }

  public static com.annimon.stream.function.Consumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object zegoLiveView) {
    // Non-ZegoLiveView elements throw ClassCastException.
    LiveMoreLayout.hideIfRemote((ZegoLiveView) zegoLiveView);
  }
}
