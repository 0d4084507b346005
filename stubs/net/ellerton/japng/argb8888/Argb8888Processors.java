// Stand-in for japng (net.ellerton.japng), which no registry serves:
// makes the scanline processor for an image's pixel format.
package net.ellerton.japng.argb8888;

import net.ellerton.japng.PngScanlineBuffer;
import net.ellerton.japng.chunks.PngHeader;
import net.ellerton.japng.error.PngException;

public final class Argb8888Processors {
    private Argb8888Processors() {
    }

    public static Argb8888ScanlineProcessor from(PngHeader header, PngScanlineBuffer buffer, Argb8888Bitmap bitmap)
            throws PngException {
        if (bitmap.width != header.width || bitmap.height != header.height) {
            throw new PngException("bitmap size " + bitmap.width + "x" + bitmap.height + " does not match header");
        }
        return new Argb8888ScanlineProcessor(header, buffer, bitmap);
    }
}
