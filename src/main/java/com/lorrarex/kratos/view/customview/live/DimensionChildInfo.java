/*
 * Builds pixel sizes and margins for the video tiles of a multi-user live view, based on the full
 * screen size read once through DisplayUtil. The two-argument create gives the box for the tile at
 * a given index when a given number of tiles are shown. The one-argument create gives only the
 * size of the main video for that count. createSmall gives a fixed-size box near the top-right
 * corner. Callers copy width, height, leftMargin and topMargin into RelativeLayout parameters.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.util.DisplayUtil;

public class DimensionChildInfo {

    /**
     * Read once when the class loads, so every box is computed from the screen size at that
     * moment.
     */
    private static int screenWidth = DisplayUtil.getScreenWidth();
    private static int screenHeight = DisplayUtil.getScreenHeight();

    /**
     * Plain public fields in pixels; the margins are offsets from the top-left corner of the
     * parent.
     */
    public int viewCount;
    public int width;
    public int height;
    public int leftMargin;
    public int topMargin;

    /**
     * Only counts 1 to 5 with an index inside that count fill the box; any other count or index
     * returns width, height and both margins as 0.
     */
    public static DimensionChildInfo create(int viewCount, int index) {
        DimensionChildInfo info = new DimensionChildInfo();
        info.viewCount = viewCount;
        // One tile covers the full width of the lower half of the screen.
        if (viewCount == 1) {

            info.width = screenWidth;
            info.height = screenHeight / 2;
            info.topMargin = screenHeight / 2;
            info.leftMargin = 0;

        } else if (viewCount == 2) {

            // Two tiles split the lower half into left and right halves.
            switch (index) {
                case 0:
                    info.width = screenWidth / 2;
                    info.height = screenHeight / 2;
                    info.topMargin = screenHeight / 2;
                    info.leftMargin = 0;
                    break;
                case 1:
                    info.width = screenWidth / 2;
                    info.height = screenHeight / 2;
                    info.topMargin = screenHeight / 2;
                    info.leftMargin = screenWidth / 2;
                    break;
            }

        } else if (viewCount == 3) {

            // The left half of the lower half holds tile 0, and tiles 1 and 2 stack on the right.
            // On a 1080x1920 screen, tile 1 is (int)(1920*0.23f)=441 high at top 960, and tile 2
            // is 518 high at top 960+441=1401, ending at 1919.
            switch (index) {
                case 0:
                    info.width = screenWidth / 2;
                    info.height = screenHeight / 2;
                    info.topMargin = screenHeight / 2;
                    info.leftMargin = 0;
                    break;
                case 1:
                    info.width = screenWidth / 2;
                    info.height = (int) (screenHeight * 0.23f);
                    info.topMargin = screenHeight / 2;
                    info.leftMargin = screenWidth / 2;
                    break;
                case 2:
                    info.width = screenWidth / 2;
                    info.height = (int) (screenHeight * 0.27f);
                    info.topMargin = screenHeight / 2 + (int) (screenHeight * 0.23f);
                    info.leftMargin = screenWidth / 2;
                    break;
            }

        } else if (viewCount == 4) {

            // Tile 0 is 57% wide in the lower half, while tiles 1 to 3 fill the right 43% from the
            // top of the screen at 35%, 30% and 35% of the height. On a 1080-wide screen, tile 0
            // is 615 wide and the others start at left 615 with width 464.
            switch (index) {
                case 0:
                    info.width = (int) (screenWidth * 0.57f);
                    info.height = screenHeight / 2;
                    info.topMargin = screenHeight / 2;
                    info.leftMargin = 0;
                    break;
                case 1:
                    info.width = (int) (screenWidth * 0.43f);
                    info.height = (int) (screenHeight * 0.35f);
                    info.topMargin = 0;
                    info.leftMargin = (int) (screenWidth * 0.57f);
                    break;
                case 2:
                    info.width = (int) (screenWidth * 0.43f);
                    info.height = (int) (screenHeight * 0.30f);
                    info.topMargin = (int) (screenHeight * 0.35f);
                    info.leftMargin = (int) (screenWidth * 0.57f);
                    break;
                case 3:
                    info.width = (int) (screenWidth * 0.43f);
                    info.height = (int) (screenHeight * 0.35f);
                    info.topMargin = (int) (screenHeight * 0.65f);
                    info.leftMargin = (int) (screenWidth * 0.57f);
                    break;
            }

        } else if (viewCount == 5) {

            // Same left tile as count 4, with four right-column tiles at 27%, 23%, 23% and 27%. On
            // a 1920-high screen their tops are 0, 518, 960 and (int)(1920*0.73f)=1401.
            switch (index) {
                case 0:
                    info.width = (int) (screenWidth * 0.57f);
                    info.height = screenHeight / 2;
                    info.topMargin = screenHeight / 2;
                    info.leftMargin = 0;
                    break;
                case 1:
                    info.width = (int) (screenWidth * 0.43f);
                    info.height = (int) (screenHeight * 0.27f);
                    info.topMargin = 0;
                    info.leftMargin = (int) (screenWidth * 0.57f);
                    break;
                case 2:
                    info.width = (int) (screenWidth * 0.43f);
                    info.height = (int) (screenHeight * 0.23f);
                    info.topMargin = (int) (screenHeight * 0.27f);
                    info.leftMargin = (int) (screenWidth * 0.57f);
                    break;
                case 3:
                    info.width = (int) (screenWidth * 0.43f);
                    info.height = (int) (screenHeight * 0.23f);
                    info.topMargin = (int) (screenHeight * 0.5f);
                    info.leftMargin = (int) (screenWidth * 0.57f);
                    break;
                case 4:
                    info.width = (int) (screenWidth * 0.43f);
                    info.height = (int) (screenHeight * 0.27f);
                    info.topMargin = (int) (screenHeight * 0.73f);
                    info.leftMargin = (int) (screenWidth * 0.57f);
                    break;
            }

        }

        return info;
    }

    /**
     * A box of 108.8x145 dp, 100 dp below the top, whose right edge sits 6.5 dp in from the right
     * screen edge, found by subtracting both widths from the screen width.
     */
    public static DimensionChildInfo createSmall() {
        DimensionChildInfo info = new DimensionChildInfo();
        info.viewCount=1;
        info.width = DisplayUtil.dpToPx(108.8f);
        info.height = DisplayUtil.dpToPx(145f);
        info.topMargin = DisplayUtil.dpToPx(100f);
        info.leftMargin = (screenWidth-info.width- DisplayUtil.dpToPx(6.5f));
        return info;
    }

    /**
     * Size of the main video for a tile count: full screen for 0, full width by half height for 1
     * to 3, and 57% width by half height for 4 and 5. Margins stay 0, and any other count gives a
     * zero size.
     */
    public static DimensionChildInfo create(int viewCount) {
        DimensionChildInfo info = new DimensionChildInfo();
        info.viewCount=viewCount;

        switch (viewCount) {
            case 0:
                info.width=screenWidth;
                info.height=screenHeight;
                break;
            case 1:
            case 2:
            case 3:
                info.width=screenWidth;
                info.height=screenHeight/2;
                break;
            case 4:
            case 5:
                info.width=(int) (screenWidth * 0.57f);
                info.height= screenHeight/2;
                break;
        }

        return info;
    }

    @Override
    public String toString() {
        return "DimensionChildInfo{" +
                "viewCount=" + viewCount +
                ", width=" + width +
                ", height=" + height +
                ", leftMargin=" + leftMargin +
                ", topMargin=" + topMargin +
                '}';
    }
}
