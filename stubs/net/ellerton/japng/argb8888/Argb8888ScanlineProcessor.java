// Stand-in for japng (net.ellerton.japng), which no registry serves:
// turns the zlib image data of one image or frame into ARGB pixels of its bitmap (all PNG colour types and
// bit depths, plain or Adam7-interlaced).
package net.ellerton.japng.argb8888;

import net.ellerton.japng.PngScanlineBuffer;
import net.ellerton.japng.chunks.PngHeader;
import net.ellerton.japng.error.PngException;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class Argb8888ScanlineProcessor {
    // Adam7 passes: x start, y start, x step, y step
    private static final int[][] ADAM7 = {
            {0, 0, 8, 8}, {4, 0, 8, 8}, {0, 4, 4, 8}, {2, 0, 4, 4}, {0, 2, 2, 4}, {1, 0, 2, 2}, {0, 1, 1, 2}};
    private static final int[][] SINGLE = {{0, 0, 1, 1}};

    private final PngHeader header;
    private final PngScanlineBuffer buffer;
    private final Argb8888Bitmap bitmap;

    Argb8888ScanlineProcessor(PngHeader header, PngScanlineBuffer buffer, Argb8888Bitmap bitmap) {
        this.header = header;
        this.buffer = buffer;
        this.bitmap = bitmap;
    }

    public Argb8888Bitmap getBitmap() {
        return bitmap;
    }

    /** A processor for a frame of the given header (same format, own size), with a new bitmap. */
    public Argb8888ScanlineProcessor cloneWithNewBitmap(PngHeader frameHeader) {
        return new Argb8888ScanlineProcessor(frameHeader, buffer, new Argb8888Bitmap(frameHeader.width, frameHeader.height));
    }

    /** Inflates the image's compressed data and writes every pixel into the bitmap. */
    public void processImageData(byte[] compressed) throws PngException {
        int bitsPerPixel = header.getBitsPerPixel();
        int bytesPerPixel = Math.max(1, bitsPerPixel / 8);
        int[][] passes = header.isInterlaced() ? ADAM7 : SINGLE;
        int total = 0;
        for (int[] pass : passes) {
            int w = passSize(header.width, pass[0], pass[2]);
            int h = passSize(header.height, pass[1], pass[3]);
            if (w > 0 && h > 0) {
                total += (rowBytes(w, bitsPerPixel) + 1) * h;
            }
        }
        byte[] data = inflate(compressed, total);
        int offset = 0;
        for (int[] pass : passes) {
            int w = passSize(header.width, pass[0], pass[2]);
            int h = passSize(header.height, pass[1], pass[3]);
            if (w == 0 || h == 0) {
                continue;
            }
            int rowBytes = rowBytes(w, bitsPerPixel);
            int previous = -1;
            for (int row = 0; row < h; row++) {
                PngScanlineBuffer.unfilter(data, offset, rowBytes, previous < 0 ? null : data, previous + 1, bytesPerPixel);
                int y = pass[1] + row * pass[3];
                for (int col = 0; col < w; col++) {
                    int x = pass[0] + col * pass[2];
                    bitmap.array[y * bitmap.width + x] = pixel(data, offset + 1, col);
                }
                previous = offset;
                offset += rowBytes + 1;
            }
        }
    }

    private static int passSize(int size, int start, int step) {
        return size > start ? (size - start + step - 1) / step : 0;
    }

    private static int rowBytes(int width, int bitsPerPixel) {
        return (width * bitsPerPixel + 7) / 8;
    }

    private static byte[] inflate(byte[] compressed, int expected) throws PngException {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(compressed);
            byte[] out = new byte[expected];
            int done = 0;
            while (done < expected) {
                int n = inflater.inflate(out, done, expected - done);
                if (n == 0) {
                    if (inflater.finished() || inflater.needsInput() || inflater.needsDictionary()) {
                        throw new PngException("image data too short: " + done + " of " + expected + " bytes");
                    }
                }
                done += n;
            }
            return out;
        } catch (DataFormatException e) {
            throw new PngException("bad image data", e);
        } finally {
            inflater.end();
        }
    }

    /** Sample number index (of bitDepth bits) of the row starting at start. */
    private int sample(byte[] row, int start, int index) {
        int depth = header.bitDepth;
        if (depth == 8) {
            return row[start + index] & 0xff;
        }
        if (depth == 16) {
            return (row[start + index * 2] & 0xff) << 8 | (row[start + index * 2 + 1] & 0xff);
        }
        int bit = index * depth;
        int b = row[start + bit / 8] & 0xff;
        int shift = 8 - depth - (bit % 8);
        return (b >> shift) & ((1 << depth) - 1);
    }

    private int to8(int value) {
        int depth = header.bitDepth;
        if (depth == 16) {
            return value >> 8;
        }
        if (depth == 8) {
            return value;
        }
        return value * 255 / ((1 << depth) - 1);
    }

    private int pixel(byte[] row, int start, int x) throws PngException {
        byte[] trns = buffer.getTransparency();
        switch (header.colourType) {
            case PngHeader.COLOUR_GREYSCALE: {
                int g = sample(row, start, x);
                int alpha = trns != null && trns.length >= 2 && g == ((trns[0] & 0xff) << 8 | (trns[1] & 0xff)) ? 0 : 0xff;
                int v = to8(g);
                return alpha << 24 | v << 16 | v << 8 | v;
            }
            case PngHeader.COLOUR_TRUECOLOUR: {
                int r = sample(row, start, x * 3);
                int g = sample(row, start, x * 3 + 1);
                int b = sample(row, start, x * 3 + 2);
                int alpha = 0xff;
                if (trns != null && trns.length >= 6
                        && r == ((trns[0] & 0xff) << 8 | (trns[1] & 0xff))
                        && g == ((trns[2] & 0xff) << 8 | (trns[3] & 0xff))
                        && b == ((trns[4] & 0xff) << 8 | (trns[5] & 0xff))) {
                    alpha = 0;
                }
                return alpha << 24 | to8(r) << 16 | to8(g) << 8 | to8(b);
            }
            case PngHeader.COLOUR_INDEXED: {
                int[] palette = buffer.getPalette();
                int index = sample(row, start, x);
                if (palette == null || index >= palette.length) {
                    throw new PngException("palette index " + index + " out of range");
                }
                return palette[index];
            }
            case PngHeader.COLOUR_GREYSCALE_ALPHA: {
                int v = to8(sample(row, start, x * 2));
                int a = to8(sample(row, start, x * 2 + 1));
                return a << 24 | v << 16 | v << 8 | v;
            }
            default: {
                int r = to8(sample(row, start, x * 4));
                int g = to8(sample(row, start, x * 4 + 1));
                int b = to8(sample(row, start, x * 4 + 2));
                int a = to8(sample(row, start, x * 4 + 3));
                return a << 24 | r << 16 | g << 8 | b;
            }
        }
    }
}
