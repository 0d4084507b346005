/*
 * Maps a pixel dimension such as 480 to a resolution constant by exact match on the stored
 * dimension.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum LiveVideoResolution {

    VIDEO_360P(360), VIDEO_480P(480), VIDEO_540P(540), VIDEO_720P(720);

    private int dimension;

    LiveVideoResolution(int dimension) {
        this.dimension = dimension;
    }

    public int getDimension() {
        return dimension;
    }

    // 找不到对应分辨率时返回 VIDEO_360P
    public static LiveVideoResolution dimensionNumOf(int dimension) {
        // Only exact values match: dimensionNumOf(500) is not rounded to 480 or 540 and falls back
        // to VIDEO_360P.
        return Stream.of(values())
                .filter(v -> v.dimension == dimension)
                .findFirst().orElseGet(() -> LiveVideoResolution.VIDEO_360P);
    }
}
