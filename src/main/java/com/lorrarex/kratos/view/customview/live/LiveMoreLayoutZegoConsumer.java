package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;

/**
 * Stateless, so one shared instance serves every call.
 */
final class LiveMoreLayoutZegoConsumer implements com.a.a.a.d {
  private static final LiveMoreLayoutZegoConsumer instance = new LiveMoreLayoutZegoConsumer();

  private LiveMoreLayoutZegoConsumer() {
  }

  public static com.a.a.a.d getInstance() {
    return instance;
  }

  @Override
  public void accept(Object zegoLiveView) {
    // Shows the view only if showIfRemote judges it remote.
    LiveMoreLayout.showIfRemote((ZegoLiveView) zegoLiveView);
  }
}
