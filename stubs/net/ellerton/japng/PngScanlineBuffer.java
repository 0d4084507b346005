// Stand-in for japng (net.ellerton.japng), which no registry serves:
// the decoding state shared by every frame of one image: palette, transparency, and the undoing of the
// PNG row filters.
package net.ellerton.japng;

import net.ellerton.japng.error.PngException;

public class PngScanlineBuffer {
    private int[] palette;
    private byte[] transparency;

    public void setPalette(byte[] data) throws PngException {
        if (data.length % 3 != 0 || data.length == 0 || data.length > 256 * 3) {
            throw new PngException("invalid PLTE length " + data.length);
        }
        palette = new int[data.length / 3];
        for (int i = 0; i < palette.length; i++) {
            palette[i] = 0xff000000 | (data[i * 3] & 0xff) << 16 | (data[i * 3 + 1] & 0xff) << 8 | (data[i * 3 + 2] & 0xff);
        }
        applyPaletteAlpha();
    }

    public void setTransparency(byte[] data) {
        transparency = data.clone();
        applyPaletteAlpha();
    }

    private void applyPaletteAlpha() {
        if (palette == null || transparency == null) {
            return;
        }
        for (int i = 0; i < palette.length && i < transparency.length; i++) {
            palette[i] = (palette[i] & 0x00ffffff) | (transparency[i] & 0xff) << 24;
        }
    }

    public int[] getPalette() {
        return palette;
    }

    /** The raw tRNS data, or null. */
    public byte[] getTransparency() {
        return transparency;
    }

    /**
     * Undoes the filter of one row in place. data[offset] is the filter type and the row bytes follow;
     * previous holds the previous unfiltered row of the same pass (null for the first row).
     */
    public static void unfilter(byte[] data, int offset, int rowBytes, byte[] previous, int previousOffset,
                                int bytesPerPixel) throws PngException {
        int type = data[offset] & 0xff;
        int start = offset + 1;
        for (int i = 0; i < rowBytes; i++) {
            int raw = data[start + i] & 0xff;
            int left = i >= bytesPerPixel ? data[start + i - bytesPerPixel] & 0xff : 0;
            int up = previous != null ? previous[previousOffset + i] & 0xff : 0;
            int upLeft = previous != null && i >= bytesPerPixel ? previous[previousOffset + i - bytesPerPixel] & 0xff : 0;
            int value;
            switch (type) {
                case 0:
                    value = raw;
                    break;
                case 1:
                    value = raw + left;
                    break;
                case 2:
                    value = raw + up;
                    break;
                case 3:
                    value = raw + ((left + up) >> 1);
                    break;
                case 4:
                    value = raw + paeth(left, up, upLeft);
                    break;
                default:
                    throw new PngException("invalid filter type " + type);
            }
            data[start + i] = (byte) value;
        }
    }

    private static int paeth(int a, int b, int c) {
        int p = a + b - c;
        int pa = Math.abs(p - a);
        int pb = Math.abs(p - b);
        int pc = Math.abs(p - c);
        if (pa <= pb && pa <= pc) {
            return a;
        }
        return pb <= pc ? b : c;
    }
}
