// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves:
// makes new danmaku items for a DanmakuContext.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFactory {
    /** How long an item stays when its duration is not set, ms. */
    public static final long DEFAULT_DURATION = 4000;

    private final DanmakuContext context;

    public DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    /** Returns a new item of the given BaseDanmaku.TYPE_*, or null for an unknown type. */
    public BaseDanmaku createDanmaku(int type) {
        switch (type) {
            case BaseDanmaku.TYPE_SCROLL_RL:
            case BaseDanmaku.TYPE_SCROLL_LR:
            case BaseDanmaku.TYPE_FIX_TOP:
            case BaseDanmaku.TYPE_FIX_BOTTOM:
                BaseDanmaku danmaku = new BaseDanmaku(type);
                danmaku.duration = new Duration(DEFAULT_DURATION);
                return danmaku;
            default:
                return null;
        }
    }
}
