// Stand-in for japng (net.ellerton.japng), which no registry serves:
// checks and parses each chunk and hands its content to the processor.
package net.ellerton.japng.reader;

import net.ellerton.japng.argb8888.Argb8888Processor;
import net.ellerton.japng.chunks.PngAnimationControl;
import net.ellerton.japng.chunks.PngFrameControl;
import net.ellerton.japng.chunks.PngHeader;
import net.ellerton.japng.error.PngException;

public class DefaultPngChunkReader<ResultT> {
    private final Argb8888Processor<ResultT> processor;
    private boolean seenHeader;

    public DefaultPngChunkReader(Argb8888Processor<ResultT> processor) {
        this.processor = processor;
    }

    /** Reads one chunk; returns true on IEND. */
    public boolean readChunk(String type, byte[] data) throws PngException {
        if (!seenHeader && !"IHDR".equals(type)) {
            throw new PngException("IHDR must be the first chunk, found " + type);
        }
        switch (type) {
            case "IHDR":
                if (data.length != 13) {
                    throw new PngException("invalid IHDR length " + data.length);
                }
                seenHeader = true;
                processor.processHeader(new PngHeader(readInt(data, 0), readInt(data, 4), data[8], data[9], data[10],
                        data[11], data[12]));
                return false;
            case "PLTE":
                processor.processPalette(data);
                return false;
            case "tRNS":
                processor.processTransparency(data);
                return false;
            case "acTL":
                checkLength(type, data, 8);
                processor.processAnimationControl(new PngAnimationControl(readInt(data, 0), readInt(data, 4)));
                return false;
            case "fcTL":
                checkLength(type, data, 26);
                processor.processFrameControl(new PngFrameControl(readInt(data, 0), readInt(data, 4), readInt(data, 8),
                        readInt(data, 12), readInt(data, 16), readShort(data, 20), readShort(data, 22), data[24],
                        data[25]));
                return false;
            case "IDAT":
                processor.processDefaultImageData(data);
                return false;
            case "fdAT":
                if (data.length < 4) {
                    throw new PngException("invalid fdAT length " + data.length);
                }
                processor.processFrameImageData(data, 4, data.length - 4);
                return false;
            case "IEND":
                return true;
            default:
                if (Character.isUpperCase(type.charAt(0))) {
                    throw new PngException("unknown critical chunk " + type);
                }
                return false;
        }
    }

    public ResultT getResult() throws PngException {
        return processor.processEnd();
    }

    private static void checkLength(String type, byte[] data, int length) throws PngException {
        if (data.length != length) {
            throw new PngException("invalid " + type + " length " + data.length);
        }
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    private static short readShort(byte[] b, int at) {
        return (short) ((b[at] & 0xff) << 8 | (b[at + 1] & 0xff));
    }
}
