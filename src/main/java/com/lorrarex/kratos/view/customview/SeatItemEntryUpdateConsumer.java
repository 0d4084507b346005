package com.lorrarex.kratos.view.customview;

import java.util.Map;

/**
 * Consumer passing each Map.Entry to updateEntry along with the captured view; the entry is not
 * checked here.
 */
final class SeatItemEntryUpdateConsumer implements com.a.a.a.d {
  private final SeatItemView view;

  private SeatItemEntryUpdateConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateEntry(view, (Map.Entry) o);
  }

  public static com.a.a.a.d create(SeatItemView view) {
    return new SeatItemEntryUpdateConsumer(view);
  }

  private static com.a.a.a.d newInstance(SeatItemView view) {
    return new SeatItemEntryUpdateConsumer(view);
  }
}
