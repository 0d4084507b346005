// Stand-in for japng (net.ellerton.japng), which no registry serves:
// an APNG acTL chunk: how many frames, how many plays.
package net.ellerton.japng.chunks;

public class PngAnimationControl {
    public final int numFrames;
    public final int numPlays;

    public PngAnimationControl(int numFrames, int numPlays) {
        this.numFrames = numFrames;
        this.numPlays = numPlays;
    }

    /** 0 plays means the animation repeats without end. */
    public boolean loopForever() {
        return numPlays == 0;
    }
}
