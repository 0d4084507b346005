/*
 * Ties one EmojiPacketResponse to a click handler. The packet captured at creation is passed with
 * the clicked view to EmojiListFragment.onGradeErrorClick, so each packet needs its own listener
 * from newInstance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;

final class EmojiListGradeErrorClickListener implements View.OnClickListener {
  private final EmojiListFragment fragment;

  /**
   * Fixed at creation. A view later showing another packet needs a fresh listener, or clicks still
   * report this one.
   */
  private final EmojiPacketResponse packet;

  private EmojiListGradeErrorClickListener(EmojiListFragment fragment, EmojiPacketResponse packet) {
    this.fragment = fragment;

    this.packet = packet;
  }

  @Override
  public void onClick(View view) {
    fragment.onGradeErrorClick(packet, view);
  }

  public static View.OnClickListener newInstance(EmojiListFragment fragment,
      EmojiPacketResponse packet) {
    return new EmojiListGradeErrorClickListener(fragment, packet);
  }

  private static View.OnClickListener build(EmojiListFragment fragment,
      EmojiPacketResponse packet) {
    return new EmojiListGradeErrorClickListener(fragment, packet);
  }
}
