/*
 * Computes a main area and a small-tile size for a number of views, using the screen size read
 * once when the class loads. Every result is logged through LogUtil.debug before it is returned.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;

public class DimensionInfo {

    private static int screenWidth = DisplayUtil.getScreenWidth();
    private static int screenHeight = DisplayUtil.getScreenHeight();
    public int viewCount;
    public int mainWidth;
    public int mainHeight;
    public int smallWidth;
    public int smallHeight;
    public int topMargin;

    /**
     * The index argument is not read, and each size field starts at 0 before the count-specific
     * branch fills it in.
     */
    public static DimensionInfo create(int viewCount, int index) {
        DimensionInfo info = new DimensionInfo();
        info.viewCount = viewCount;
        info.mainWidth = 0;
        info.mainHeight = 0;
        info.smallWidth = 0;
        info.smallHeight = 0;
        info.topMargin = 0;

        if (viewCount == 0) {
            info.mainWidth = screenWidth;
            info.mainHeight = screenHeight;
            LogUtil.debug("info:" + info.toString());
        } else if (viewCount == 1) {

            // With one view, the main and small sizes match: half the screen width at a 9:16
            // ratio. On a 1080-wide screen this gives 540x960, 50 dp from the top.
            info.topMargin = DisplayUtil.dpToPx(50);
            info.mainWidth = screenWidth / 2;
            info.mainHeight = (int) (info.mainWidth * 16f / 9);
            info.smallWidth = info.mainWidth;
            info.smallHeight = info.mainHeight;
            LogUtil.debug("info:" + info.toString());
        } else {
            // mainRatio is the share of the screen width for the main area. smallRatio is the
            // width-to-height ratio of each small tile. Counts 4 and 5 keep smallRatio 1, so their
            // tiles are square.
            float mainRatio = 0;
            float smallRatio = 1;
            if (viewCount == 2) {

                mainRatio = 0.6666667f;
                smallRatio = 0.5625f;
                info.topMargin = DisplayUtil.dpToPx(50);


            } else if (viewCount == 3) {

                mainRatio = 0.6926f;
                smallRatio = 0.75f;
                info.topMargin = DisplayUtil.dpToPx(50);


            } else if (viewCount == 4) {

                mainRatio = 0.6926f;
                info.topMargin = DisplayUtil.dpToPx(50);


            } else if (viewCount == 5) {

                mainRatio = 0.738f;
                info.topMargin = DisplayUtil.dpToPx(50);


            } else {
                smallRatio = 0;
            }

            // The small tiles take the remaining width and stack so that their total height equals
            // the main height. For count 2 on a 1080-wide screen, mainWidth is 720, smallWidth is
            // 360, smallHeight is 360/0.5625=640 and mainHeight is 1280. For count 3, the figures
            // are 748, 332, 442 and 1326.
            info.mainWidth = (int) (mainRatio * screenWidth);
            info.smallWidth = screenWidth - info.mainWidth;
            info.smallHeight = (int) (info.smallWidth / smallRatio);
            info.mainHeight = info.smallHeight* viewCount;
            LogUtil.debug("info:" + info.toString());
        }


        return info;
    }

    @Override
    public String toString() {
        return "DimensionInfo{" +
                "viewCount=" + viewCount +
                ", mainWidth=" + mainWidth +
                ", mainHeight=" + mainHeight +
                ", smallWidth=" + smallWidth +
                ", smallHeight=" + smallHeight +
                ", topMargin=" + topMargin +
                '}';
    }
}
