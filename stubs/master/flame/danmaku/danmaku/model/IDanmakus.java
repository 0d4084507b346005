// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves:
// a set of danmakus ordered by start time.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    boolean removeItem(BaseDanmaku item);

    void clear();

    int size();

    boolean isEmpty();

    Collection<BaseDanmaku> getCollection();
}
