// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves:
// one comment item: its text and look, when it starts and how long it stays.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Scrolls from the right edge to the left. */
    public static final int TYPE_SCROLL_RL = 1;
    /** Stays centred at the bottom. */
    public static final int TYPE_FIX_BOTTOM = 4;
    /** Stays centred at the top. */
    public static final int TYPE_FIX_TOP = 5;
    /** Scrolls from the left edge to the right. */
    public static final int TYPE_SCROLL_LR = 6;

    private final int type;

    /** Start time on the view's clock, ms. */
    public long time;
    public Duration duration;
    public CharSequence text;
    public Object tag;
    public String userHash;
    public int padding;
    /** Above 0: shown even when it has to overlap others. */
    public byte priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;

    /** Measured size in pixels, padding included (set by the cache stuffer). */
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** Holder for what the cache stuffer keeps between measure and draw. */
    public Object obj;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
