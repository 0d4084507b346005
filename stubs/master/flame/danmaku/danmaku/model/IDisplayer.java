// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves:
// what a parser knows of the view that shows its danmakus.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    float getDensity();

    int getWidth();

    int getHeight();
}
