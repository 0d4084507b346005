/*
 * Converts between dp, pixels and design sizes. Metric lookups go through getDisplayMetrics2,
 * which returns null on any failure. Callers then fall back to density 1 and a 481 by 801 screen.
 * The toPxBy methods instead scale against DisplayUtil's screen size and a fixed design width or
 * height.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.lorrarex.kratos.KratosApplication;

/**
 * 工具类，处理尺寸的转换
 */
public class ScreenUtil {
    /**
     * Truncates rather than rounds: 10 at density 2.75 gives 27.
     */
    public static int scaleByDensity(Context context, float val) {
        return (int) (getDensity(context) * val);
    }

    public static float getDensity(Context context) {
        DisplayMetrics dm = getDisplayMetrics2(context);
        return dm != null ? dm.density : 1.0F;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = getDisplayMetrics2(context);
        return dm != null ? dm.heightPixels : 801; //应该要根据需求改
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = getDisplayMetrics2(context);
        return dm != null ? dm.widthPixels : 481; //应该要根据需求改
    }

    /**
     * Any exception, such as one from a null context, is caught and turned into null.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        try {
            DisplayMetrics outMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics;
        } catch (Exception e) {
            return null;
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((float) dp * getDensity(context) + 0.5F);
    }

    /**
     * 获取相对于宽度的尺寸
     * device: 2 按 750 宽, 3 按 1125 宽, 其余按 375 宽
     */
    public static int toPxByWidth(int length, int device) {
        // Divides length by the ratio of design width to screen width, then by 1.28. For device 2,
        // a 1080 pixel wide screen and length 100: 100 / (750 / 1080) = 144, then 144 / 1.28 =
        // 112.5, truncated to 112.
        int screenWidth = DisplayUtil.getScreenWidth();
        switch (device) {
            case 2:
                return (int) (length / (750F / screenWidth) / 1.28);
            case 3:
                return (int) (length / (1125F / screenWidth) / 1.28);
            default:
                return (int) (length / (375F / screenWidth) / 1.28);
        }
    }

    /**
     * 获取相对于高度的尺寸
     * device: 2 按 1334 高, 3 按 2001 高, 其余按 667 高
     */
    public static int toPxByHeight(int length, int device) {
        // Same scaling against height: device 3 on a 2001 pixel tall screen maps length 128 to 128
        // / 1 / 1.28 = 100.
        int screenHeight = DisplayUtil.getScreenHeight();
        switch (device) {
            case 2:
                return (int) (length / (1334F / screenHeight) / 1.28);
            case 3:
                return (int) (length / (2001F / screenHeight) / 1.28);
            default:
                return (int) (length / (667F / screenHeight) / 1.28);
        }
    }

    /**
     * 实际尺寸转dp =（像素值-0.5f）/dpi
     */
    public static int pxToDp(int pxValue) {
        // Uses the system density rather than a context's: 100 px at density 2 gives 99.5 / 2 =
        // 49.75, truncated to 49.
        return (int) ((pxValue - 0.5f) / getSystemDensity());
    }

    /**
     * 获取当前系统的density
     */
    public static float getSystemDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 获取手指点击时认定为滑动的距离
     * @return 返回api规定的像素值
     */
    public static int getTouchSlop(){
        return ViewConfiguration.get(KratosApplication.getAppContext()).getScaledTouchSlop();
    }
}
