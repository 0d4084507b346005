/*
 * Adapts an annimon stream Consumer to a shared-live-room item. Each accepted value is cast to
 * String and passed to that item view's parseExtra.
 */
package com.lorrarex.kratos.view.customview;

final class ChatShareLiveRoomTextConsumer implements com.annimon.stream.function.Consumer {
  private final ChatShareLiveRoomItemView view;

  private ChatShareLiveRoomTextConsumer(ChatShareLiveRoomItemView view) {
    this.view = view;
  }

  public static com.annimon.stream.function.Consumer create(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomTextConsumer(view);
  }

  private static com.annimon.stream.function.Consumer createInternal(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomTextConsumer(view);
  }

  @Override
  public void accept(Object text) {
    // A non-String value throws ClassCastException before parseExtra runs.
    view.parseExtra((String) text);
  }
}
