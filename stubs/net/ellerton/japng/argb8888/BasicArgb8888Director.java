// Stand-in for japng (net.ellerton.japng), which no registry serves:
// what an Argb8888Processor tells, and asks, as it reads an image: subclasses say which images they
// want and build the result from them.
package net.ellerton.japng.argb8888;

import net.ellerton.japng.PngScanlineBuffer;
import net.ellerton.japng.chunks.PngAnimationControl;
import net.ellerton.japng.chunks.PngFrameControl;
import net.ellerton.japng.chunks.PngHeader;
import net.ellerton.japng.error.PngException;

public abstract class BasicArgb8888Director<ResultT> {
    /** The processor for the image at the header's size; subclasses set it in receiveHeader. */
    protected Argb8888ScanlineProcessor scanlineProcessor;

    public abstract void receiveHeader(PngHeader header, PngScanlineBuffer buffer) throws PngException;

    /** Whether the default image (IDAT data not announced by a frame control) is to be decoded. */
    public abstract boolean wantDefaultImage();

    /** Whether the animation frames are to be decoded. */
    public abstract boolean wantAnimationFrames();

    /** The processor that decodes the default image. */
    public abstract Argb8888ScanlineProcessor beforeDefaultImage();

    public abstract void receiveDefaultImage(Argb8888Bitmap bitmap);

    public abstract void receiveAnimationControl(PngAnimationControl control);

    /** The processor that decodes the frame this control announces. */
    public abstract Argb8888ScanlineProcessor receiveFrameControl(PngFrameControl control);

    public abstract void receiveFrameImage(Argb8888Bitmap bitmap);

    public abstract ResultT getResult();
}
