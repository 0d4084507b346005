/*
 * Dialog listener bound to one EmojiPacketResponse. Any button click passes that packet, the
 * dialog and the which index to EmojiListFragment.onPayConfirmed. newInstance makes one listener
 * per packet shown.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;

final class EmojiListPacketDialogClickListener implements DialogInterface.OnClickListener {
  private final EmojiListFragment fragment;

  private final EmojiPacketResponse packet;

  private EmojiListPacketDialogClickListener(EmojiListFragment fragment,
      EmojiPacketResponse packet) {
    this.fragment = fragment;

    this.packet = packet;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // No button filtering happens here. Every click, from any dialog button, reaches
    // onPayConfirmed with its which value unchanged.
    fragment.onPayConfirmed(packet, dialog, which);
  }

  public static DialogInterface.OnClickListener newInstance(EmojiListFragment fragment,
      EmojiPacketResponse packet) {
    return new EmojiListPacketDialogClickListener(fragment, packet);
  }

  private static DialogInterface.OnClickListener build(EmojiListFragment fragment,
      EmojiPacketResponse packet) {
    return new EmojiListPacketDialogClickListener(fragment, packet);
  }
}
