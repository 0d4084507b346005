package com.lorrarex.kratos.view.customview;

/**
 * Forwards each accepted value to parseExtra; values must be Strings or the cast throws.
 */
final class ChatShareLiveRoomTextConsumer implements com.a.a.a.d {
  private final ChatShareLiveRoomItemView view;

  private ChatShareLiveRoomTextConsumer(ChatShareLiveRoomItemView view) {
    this.view = view;
  }

  public static com.a.a.a.d create(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomTextConsumer(view);
  }

  private static com.a.a.a.d createInternal(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomTextConsumer(view);
  }

  @Override
  public void accept(Object text) {
    // Non-String input fails here with ClassCastException instead of reaching parseExtra.
    view.parseExtra((String) text);
  }
}
