/*
 * Stateless consumer that forwards each ZegoLiveView to the static LiveMoreLayout.showIfRemote.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;

final class LiveMoreLayoutZegoConsumer implements com.annimon.stream.function.Consumer {
  /**
   * The class holds no state, so one shared instance serves every caller of getInstance.
   */
  private static final LiveMoreLayoutZegoConsumer instance = new LiveMoreLayoutZegoConsumer();

  private LiveMoreLayoutZegoConsumer() {
  }

  public static com.annimon.stream.function.Consumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object zegoLiveView) {
    LiveMoreLayout.showIfRemote((ZegoLiveView) zegoLiveView);
  }
}
