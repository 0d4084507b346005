// Stand-in for japng (net.ellerton.japng), which no registry serves:
// a PNG IHDR chunk: image size and pixel format.
package net.ellerton.japng.chunks;

import net.ellerton.japng.error.PngException;

public class PngHeader {
    public static final byte COLOUR_GREYSCALE = 0;
    public static final byte COLOUR_TRUECOLOUR = 2;
    public static final byte COLOUR_INDEXED = 3;
    public static final byte COLOUR_GREYSCALE_ALPHA = 4;
    public static final byte COLOUR_TRUECOLOUR_ALPHA = 6;

    public final int width;
    public final int height;
    public final byte bitDepth;
    public final byte colourType;
    public final byte compressionMethod;
    public final byte filterMethod;
    public final byte interlaceMethod;

    public PngHeader(int width, int height, byte bitDepth, byte colourType, byte compressionMethod,
                     byte filterMethod, byte interlaceMethod) throws PngException {
        if (width <= 0 || height <= 0) {
            throw new PngException("invalid image size " + width + "x" + height);
        }
        if (samplesPerPixel(colourType) == 0) {
            throw new PngException("invalid colour type " + colourType);
        }
        if (!validDepth(colourType, bitDepth)) {
            throw new PngException("invalid bit depth " + bitDepth + " for colour type " + colourType);
        }
        if (compressionMethod != 0 || filterMethod != 0 || (interlaceMethod != 0 && interlaceMethod != 1)) {
            throw new PngException("unsupported compression, filter or interlace method");
        }
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colourType = colourType;
        this.compressionMethod = compressionMethod;
        this.filterMethod = filterMethod;
        this.interlaceMethod = interlaceMethod;
    }

    private PngHeader(PngHeader format, int width, int height) {
        this.width = width;
        this.height = height;
        this.bitDepth = format.bitDepth;
        this.colourType = format.colourType;
        this.compressionMethod = format.compressionMethod;
        this.filterMethod = format.filterMethod;
        this.interlaceMethod = format.interlaceMethod;
    }

    /** The header of a frame: this image's format at the frame's size (checked when the frame was read). */
    public PngHeader adjustFor(PngFrameControl frame) {
        return new PngHeader(this, frame.width, frame.height);
    }

    public boolean isInterlaced() {
        return interlaceMethod == 1;
    }

    public int getBitsPerPixel() {
        return samplesPerPixel(colourType) * bitDepth;
    }

    private static int samplesPerPixel(byte colourType) {
        switch (colourType) {
            case COLOUR_GREYSCALE:
            case COLOUR_INDEXED:
                return 1;
            case COLOUR_GREYSCALE_ALPHA:
                return 2;
            case COLOUR_TRUECOLOUR:
                return 3;
            case COLOUR_TRUECOLOUR_ALPHA:
                return 4;
            default:
                return 0;
        }
    }

    private static boolean validDepth(byte colourType, byte depth) {
        switch (colourType) {
            case COLOUR_GREYSCALE:
                return depth == 1 || depth == 2 || depth == 4 || depth == 8 || depth == 16;
            case COLOUR_INDEXED:
                return depth == 1 || depth == 2 || depth == 4 || depth == 8;
            default:
                return depth == 8 || depth == 16;
        }
    }
}
