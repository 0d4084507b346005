/*
 * Ties one EmojiPacketResponse to a click handler. The packet captured at creation is passed with
 * the clicked view to EmojiListFragment.onDownloadClick, so each packet needs its own listener
 * from newInstance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;

final class EmojiListDownloadClickListener implements View.OnClickListener {
  private final EmojiListFragment fragment;

  /**
   * Fixed at creation. A view reused for another packet needs a new listener, or clicks report the
   * old packet.
   */
  private final EmojiPacketResponse packet;

  private EmojiListDownloadClickListener(EmojiListFragment fragment, EmojiPacketResponse packet) {
    this.fragment = fragment;

    this.packet = packet;
  }

  @Override
  public void onClick(View view) {
    fragment.onDownloadClick(packet, view);
  }

  public static View.OnClickListener newInstance(EmojiListFragment fragment,
      EmojiPacketResponse packet) {
    return new EmojiListDownloadClickListener(fragment, packet);
  }

  private static View.OnClickListener build(EmojiListFragment fragment,
      EmojiPacketResponse packet) {
    return new EmojiListDownloadClickListener(fragment, packet);
  }
}
