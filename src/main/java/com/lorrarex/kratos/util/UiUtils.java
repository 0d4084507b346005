/*
 * Small UI helpers: centring a drawable's bounds on the origin, filtering out fast repeat clicks
 * with a shared timestamp, and tinting a drawable through DrawableCompat.
 */
package com.lorrarex.kratos.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class UiUtils {
    /**
     * The bounds span half the intrinsic size on each side, so a 24x24 drawable gets (-12, -12,
     * 12, 12); an odd size of 25 also gives -12 to 12.
     */
    public static void setCenteredBounds(Drawable drawable) {
        drawable.setBounds(-drawable.getIntrinsicWidth() / 2, -drawable.getIntrinsicHeight() / 2,
                drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
    }

    /**
     * Both isFastClick overloads share this field, so a click checked by one overload affects the
     * other.
     */
    private static long lastClickTime;
    public static final long CLICK_INTERVAL = 1000;

    /**
     * Returns true when called within 300 ms of the last accepted click, and leaves the timestamp
     * unchanged in that case. If the clock has moved backwards, the timestamp resets and the click
     * counts as not fast.
     */
    public synchronized static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (lastClickTime > currentTime) {
            lastClickTime = currentTime;
            return false;
        }
        if ((currentTime - lastClickTime) < 300) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    /**
     * Same check with a caller-chosen window. With interval 1000, a first call at time T is
     * accepted. A call at T+600 returns true, and a call at T+1100 returns false and becomes the
     * new reference.
     */
    public synchronized static boolean isFastClick(long interval) {
        long currentTime = System.currentTimeMillis();
        if (lastClickTime > currentTime) {
            lastClickTime = currentTime;
            return false;
        }
        if ((currentTime - lastClickTime) < interval) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // wrap may return a different drawable, so callers must use the returned one for the tint
        // to show.
        Drawable tinted = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(tinted, colors);
        return tinted;
    }
}
