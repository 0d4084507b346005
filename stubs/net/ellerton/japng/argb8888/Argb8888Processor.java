// Stand-in for japng (net.ellerton.japng), which no registry serves:
// receives the chunks of a PNG/APNG from the reader and drives its director: header, palette and
// transparency, animation and frame controls, and the default image and each frame decoded to ARGB.
package net.ellerton.japng.argb8888;

import net.ellerton.japng.PngScanlineBuffer;
import net.ellerton.japng.chunks.PngAnimationControl;
import net.ellerton.japng.chunks.PngFrameControl;
import net.ellerton.japng.chunks.PngHeader;
import net.ellerton.japng.error.PngException;

import java.io.ByteArrayOutputStream;

public class Argb8888Processor<ResultT> {
    private final BasicArgb8888Director<ResultT> director;
    private PngHeader header;
    private PngScanlineBuffer buffer;
    private boolean imageDataStarted;
    private boolean frameAnnounced;
    private Argb8888ScanlineProcessor target;
    private boolean targetIsDefault;
    private ByteArrayOutputStream data;

    public Argb8888Processor(BasicArgb8888Director<ResultT> director) {
        this.director = director;
    }

    public void processHeader(PngHeader header) throws PngException {
        this.header = header;
        this.buffer = new PngScanlineBuffer();
        director.receiveHeader(header, buffer);
    }

    public void processPalette(byte[] paletteData) throws PngException {
        requireHeader();
        buffer.setPalette(paletteData);
    }

    public void processTransparency(byte[] transparencyData) throws PngException {
        requireHeader();
        buffer.setTransparency(transparencyData);
    }

    public void processAnimationControl(PngAnimationControl control) throws PngException {
        requireHeader();
        director.receiveAnimationControl(control);
    }

    public void processFrameControl(PngFrameControl control) throws PngException {
        requireHeader();
        finishImage();
        if (control.width <= 0 || control.height <= 0 || control.xOffset < 0 || control.yOffset < 0
                || control.xOffset + control.width > header.width || control.yOffset + control.height > header.height) {
            throw new PngException("frame " + control.sequenceNumber + " lies outside the image");
        }
        frameAnnounced = true;
        if (director.wantAnimationFrames()) {
            target = director.receiveFrameControl(control);
            targetIsDefault = false;
            data = new ByteArrayOutputStream();
        }
    }

    /** An IDAT chunk. */
    public void processDefaultImageData(byte[] chunk) throws PngException {
        requireHeader();
        if (!imageDataStarted) {
            imageDataStarted = true;
            if (!frameAnnounced && director.wantDefaultImage()) {
                target = director.beforeDefaultImage();
                targetIsDefault = true;
                data = new ByteArrayOutputStream();
            }
        }
        if (target != null && data != null) {
            data.write(chunk, 0, chunk.length);
        }
    }

    /** An fdAT chunk, without its sequence number. */
    public void processFrameImageData(byte[] chunk, int offset, int length) throws PngException {
        requireHeader();
        if (target != null && data != null && !targetIsDefault) {
            data.write(chunk, offset, length);
        }
    }

    /** IEND: finishes the last image and returns the director's result. */
    public ResultT processEnd() throws PngException {
        requireHeader();
        finishImage();
        return director.getResult();
    }

    private void finishImage() throws PngException {
        if (target == null || data == null) {
            return;
        }
        Argb8888ScanlineProcessor finished = target;
        byte[] compressed = data.toByteArray();
        boolean isDefault = targetIsDefault;
        target = null;
        data = null;
        if (compressed.length == 0) {
            return;
        }
        finished.processImageData(compressed);
        if (isDefault) {
            director.receiveDefaultImage(finished.getBitmap());
        } else {
            director.receiveFrameImage(finished.getBitmap());
        }
    }

    private void requireHeader() throws PngException {
        if (header == null) {
            throw new PngException("IHDR must be the first chunk");
        }
    }
}
