/*
 * Consumer that, for each User it accepts, calls the layout's addUserView with a List captured at
 * construction.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

final class LiveMoreLayoutUserListConsumer implements com.annimon.stream.function.Consumer {
  private final LiveMoreLayout layout;
  /**
   * The same raw-typed list reference goes to every call, so its element type is not checked here.
   */
  private final List list;

  private LiveMoreLayoutUserListConsumer(LiveMoreLayout liveMoreLayout, List list) {
    this.layout = liveMoreLayout;
    this.list = list;
  }

  public static com.annimon.stream.function.Consumer of(LiveMoreLayout liveMoreLayout, List list) {
    return new LiveMoreLayoutUserListConsumer(liveMoreLayout, list);
  }

  private static com.annimon.stream.function.Consumer create(LiveMoreLayout liveMoreLayout, List list) {
    return new LiveMoreLayoutUserListConsumer(liveMoreLayout, list);
  }

  @Override
  public void accept(Object user) {
    // The list goes first and the User second; a non-User element throws ClassCastException.
    this.layout.addUserView(this.list, (User) user);
  }
}
