// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves:
// what a danmaku view offers, and the listener for taps on its items.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {

    interface OnDanmakuClickListener {
        /** The last of the items under the tap. */
        void onDanmakuClick(BaseDanmaku latest);

        /** All the items under the tap. */
        void onDanmakuClick(IDanmakus danmakus);
    }

    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    void start();

    void addDanmaku(BaseDanmaku item);

    void removeAllDanmakus();

    long getCurrentTime();

    void enableDanmakuDrawingCache(boolean enable);

    void setCallback(DrawHandler.Callback callback);

    void setOnDanmakuClickListener(OnDanmakuClickListener listener);

    void release();
}
