/*
 * Recolors a view's existing GradientDrawable background in place, reading colors through the
 * application context so callers need no context of their own.
 */
package com.lorrarex.kratos.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.lorrarex.kratos.KratosApplication;

public final class DrawableUtil {
    /**
     * bgColor and stroke are color resource ids, and 0 leaves that part untouched. The background
     * must already be a GradientDrawable or the cast fails. The stroke is always 1 dp wide.
     */
    public static void applyBackground(View v, int bgColor, int stroke) {
        GradientDrawable gradientDrawable = (GradientDrawable) v.getBackground();
        if (bgColor != 0)
            gradientDrawable.setColor(KratosApplication.getAppContext().getResources().getColor(bgColor));
        if (stroke != 0)
            gradientDrawable.setStroke(DisplayUtil.dpToPx(1.0F),
                    KratosApplication.getAppContext().getResources().getColor(stroke));
        v.setBackgroundDrawable(gradientDrawable);
    }
}
