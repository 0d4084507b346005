/*
 * Click listener that forwards each click on the gift page's check image to
 * GiftPagerAdapter.onCheckClick; instances come only from of, since the constructor is private.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class GiftCheckClickListener implements View.OnClickListener {
  private final GiftPagerAdapter adapter;

  private GiftCheckClickListener(GiftPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View view) {
    adapter.onCheckClick(view);
  }

  public static View.OnClickListener of(GiftPagerAdapter adapter) {
    return new GiftCheckClickListener(adapter);
  }
}
