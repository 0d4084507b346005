/*
 * Holds the views, context and seat user from one updateSeat call until LiveThemeService delivers
 * the seat fill bitmap, then passes all of them to SeatAvatarBinder.bindSeatFill. The constructor
 * is private, so instances come only from create.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.live.theme.LiveThemeService;

final class SeatFillCallback implements LiveThemeService.BitmapCallback {
  private final SeatAvatarBinder owner;
  private final View fillView;
  private final SeatAvatarImageView avatarView;
  private final Context context;
  private final SeatUser seatUser;

  private SeatFillCallback(SeatAvatarBinder owner,
      View fillView,
      SeatAvatarImageView avatarView,
      Context context,
      SeatUser seatUser) {
    this.owner = owner;
    this.fillView = fillView;
    this.avatarView = avatarView;
    this.context = context;
    this.seatUser = seatUser;
  }

  public static LiveThemeService.BitmapCallback create(SeatAvatarBinder owner,
      View fillView,
      SeatAvatarImageView avatarView,
      Context context,
      SeatUser seatUser) {
    return new SeatFillCallback(owner, fillView, avatarView, context, seatUser);
  }

  @Override
  public void onBitmapReady(
      Bitmap bitmap,
      com.lorrarex.kratos.util.ImageSaver.BitmapCallback callback) {
    // The bitmap may be null; bindSeatFill then applies the default chair background and the fixed
    // avatar size.
    owner.bindSeatFill(fillView,
        avatarView,
        context,
        seatUser,
        bitmap,
        callback
    );
  }
}
