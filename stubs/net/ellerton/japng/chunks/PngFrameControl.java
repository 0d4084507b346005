// Stand-in for japng (net.ellerton.japng), which no registry serves:
// an APNG fcTL chunk: where a frame goes, how long it shows, how it is blended and disposed of.
package net.ellerton.japng.chunks;

public class PngFrameControl {
    public final int sequenceNumber;
    public final int width;
    public final int height;
    public final int xOffset;
    public final int yOffset;
    public final short delayNumerator;
    public final short delayDenominator;
    /** 0 none, 1 clear to background, 2 restore previous. */
    public final byte disposeOp;
    /** 0 source (replace), 1 over (blend). */
    public final byte blendOp;

    public PngFrameControl(int sequenceNumber, int width, int height, int xOffset, int yOffset,
                           short delayNumerator, short delayDenominator, byte disposeOp, byte blendOp) {
        this.sequenceNumber = sequenceNumber;
        this.width = width;
        this.height = height;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.delayNumerator = delayNumerator;
        this.delayDenominator = delayDenominator;
        this.disposeOp = disposeOp;
        this.blendOp = blendOp;
    }

    /** The delay in milliseconds; a denominator of 0 means hundredths of a second. */
    public int getDelayMilliseconds() {
        int numerator = delayNumerator & 0xffff;
        int denominator = delayDenominator & 0xffff;
        if (denominator == 0) {
            denominator = 100;
        }
        return numerator * 1000 / denominator;
    }
}
