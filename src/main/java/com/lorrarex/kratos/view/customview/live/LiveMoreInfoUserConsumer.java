/*
 * Consumer that adds a viewer view to the layout for each User it accepts. It passes along a
 * boolean that is fixed at construction.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.response.User;

final class LiveMoreInfoUserConsumer implements com.annimon.stream.function.Consumer {
  private final LiveMoreInfoLayout layout;
  /**
   * Passed unchanged to every addViewerUserView call, so one pass over a stream uses the same
   * value for all users.
   */
  private final boolean flag;

  private LiveMoreInfoUserConsumer(LiveMoreInfoLayout liveMoreInfoLayout, boolean flag) {
    this.layout = liveMoreInfoLayout;
    this.flag = flag;
  }

  public static com.annimon.stream.function.Consumer of(LiveMoreInfoLayout liveMoreInfoLayout, boolean flag) {
    return new LiveMoreInfoUserConsumer(liveMoreInfoLayout, flag);
  }

  private static com.annimon.stream.function.Consumer create(LiveMoreInfoLayout liveMoreInfoLayout, boolean flag) {
    return new LiveMoreInfoUserConsumer(liveMoreInfoLayout, flag);
  }

  @Override
  public void accept(Object user) {
    // The flag goes first and the User second; an element that is not a User throws
    // ClassCastException.
    this.layout.addViewerUserView(this.flag, (User) user);
  }
}
