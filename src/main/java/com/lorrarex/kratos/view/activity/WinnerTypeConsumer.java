/*
 * Consumer from the annimon stream library that casts each accepted item to
 * WinnerListActivity.WinnerType. It passes that item, with the captured activity, to
 * WinnerListActivity.access$3600.
 */
package com.lorrarex.kratos.view.activity;

import com.annimon.stream.function.Consumer;

final class WinnerTypeConsumer implements Consumer {
  private final WinnerListActivity activity;

  private WinnerTypeConsumer(WinnerListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object firstPosition) {
    // Consumer is used raw here, so this cast is the only type check: a non-WinnerType item throws
    // ClassCastException, and null passes.
    WinnerListActivity.access$3600(activity, (WinnerListActivity.WinnerType) firstPosition);
  }

  public static Consumer newInstance(WinnerListActivity activity) {
    return new WinnerTypeConsumer(activity);
  }

  private static Consumer create(WinnerListActivity activity) {
    return new WinnerTypeConsumer(activity);
  }
}
