/*
 * Applies the live theme's seat images to one seat's views and sizes the avatar by whether a
 * themed fill bitmap exists. updateSeat sets three icons with fallback resources, then asks
 * LiveThemeService for the fill and hands it a SeatFillCallback that leads back into bindSeatFill.
 * bindSeatFill stores a delivered bitmap in avatarBitmap, which loadAvatar reuses so the avatar is
 * drawn with that same bitmap.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.facebook.drawee.view.SimpleDraweeView;

public class SeatAvatarBinder {

    //本座位的背景图
    private Bitmap avatarBitmap;

    public void updateSeat(Context context, SeatUser seatUser, SimpleDraweeView seatIcon,
                           SimpleDraweeView seatBackground,
                           SimpleDraweeView seatBorder,
                           View seatFill,
                           SeatAvatarImageView seatAvatarImageView) {
        setThemeIcon(seatIcon, LiveThemeService.IconType.SEAT_ICON, R.drawable.chair_icon);
        setThemeIcon(seatBackground, LiveThemeService.IconType.SEAT_BACKGROUND, R.drawable.chair_back);
        setThemeIcon(seatBorder, LiveThemeService.IconType.SEAT_BORDER, R.color.translucent);
        LiveThemeService.getInstance().loadIconDrawable(seatFill,
                LiveThemeService.IconType.SEAT_FILL,
                SeatFillCallback.create(this, seatFill, seatAvatarImageView, context, seatUser));
    }

    /**
     * With a null bitmap the fill gets the plain chair background and the avatar shrinks to
     * seat_avatar_size; otherwise the avatar fills its parent and the bitmap becomes the fill
     * background.
     */
    final void bindSeatFill(View seatFill,
                      SeatAvatarImageView seatAvatarImageView,
                      Context context,
                      SeatUser seatUser,
                      Bitmap bitmap,
                      com.lorrarex.kratos.util.ImageSaver.BitmapCallback callback) {
        if (seatFill != null) {
            // The cast requires the avatar's parent to be a RelativeLayout; other layout params
            // would throw ClassCastException.
            RelativeLayout.LayoutParams avatarParams =
                    (RelativeLayout.LayoutParams) seatAvatarImageView.getLayoutParams();
            if (bitmap == null) {
                seatFill.setBackgroundResource(R.drawable.chair_back_white);
                avatarParams.width = context.getResources().getDimensionPixelSize(R.dimen.seat_avatar_size);
                avatarParams.height = context.getResources().getDimensionPixelSize(R.dimen.seat_avatar_size);
            } else {
                avatarParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                avatarParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                avatarBitmap = bitmap;
                if (seatUser != null) {
                    seatAvatarImageView.setAvatarImageWithBitmap(seatUser.getAvatarUri(), avatarBitmap);
                }
                seatFill.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
            // Setting the edited params back is what makes the avatar lay out again at its new
            // size.
            seatAvatarImageView.setLayoutParams(avatarParams);
        }
    }

    public void loadAvatar(SeatUser seatUser,
                           SeatAvatarImageView seatAvatarImageView) {
        // avatarBitmap is only ever assigned a non-null bitmap, so once set it keeps being used
        // here; seatUser must not be null because its avatar URI is read.
        if(avatarBitmap != null) {
            seatAvatarImageView.setAvatarImageWithBitmap(seatUser.getAvatarUri(), avatarBitmap);
        } else {
            seatAvatarImageView.setAvatarImageUri(seatUser.getAvatarUri());
        }
    }

    private boolean setThemeIcon(SimpleDraweeView iconView, LiveThemeService.IconType iconType, int defaultRes) {
        return LiveThemeService.getInstance().loadIconInto(iconView, iconType, defaultRes);
    }

}
