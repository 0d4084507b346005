/*
 * Builds a GIF89a file from image files. createGif runs write on a TaskRunner thread. write emits
 * the header, palette and loop extension. For each frame it then decodes and scales the image,
 * maps every pixel to a palette index, LZW-compresses the indices through compress and BitWriter,
 * and writes the result in sub-blocks. Any IOException or RuntimeException deletes the partial
 * file, and the callback then gets onCancel instead of onSuccess.
 */
package com.lorrarex.kratos.util;

import android.graphics.Bitmap;

import com.lorrarex.kratos.callback.TextCallback;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes image files as the frames of a looping animated GIF, on a TaskRunner thread. The
 * callback gets the path of the finished file, or onCancel when it could not be written.
 * Colours are mapped onto a fixed 256-colour palette (3 bits red, 3 green, 2 blue).
 */
public class GifCreator {
    /**
     * GIF LZW codes are at most 12 bits wide, so the table holds at most 4096 codes.
     */
    private static final int MAX_BITS = 12;
    private static final int MAX_CODES = 1 << MAX_BITS;
    /**
     * The value 8 matches the 256 palette indices, which puts the clear code at 256 and the end
     * code at 257.
     */
    private static final int MIN_CODE_SIZE = 8;

    private final TextCallback callback;

    public GifCreator(TextCallback callback) {
        this.callback = callback;
    }

    /**
     * @param dir           folder of the GIF, ending with a separator
     * @param name          file name without ".gif"
     * @param framePaths    image files, one a frame, in order
     * @param frameDuration time each frame shows, in milliseconds
     */
    public void createGif(final String dir, final String name, final List<String> framePaths,
                          final int frameDuration, final int width, final int height) {
        TaskRunner.run(() -> {
            String path = dir + name + ".gif";
            try {
                write(path, framePaths, frameDuration, width, height);
            } catch (IOException | RuntimeException e) {
                // write's finally has already closed the stream, so the half-written file can be
                // deleted.
                new File(path).delete();
                if (callback != null) {
                    callback.onCancel();
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(path);
            }
        });
    }

    private static void write(String path, List<String> framePaths, int frameDuration,
                              int width, int height) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If mkdirs fails, the FileOutputStream below throws FileNotFoundException, an
            // IOException, and createGif reports onCancel.
            parent.mkdirs();
        }
        OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        try {
            out.write("GIF89a".getBytes("US-ASCII"));
            // These are the logical screen width and height, as little-endian 16-bit values.
            writeShort(out, width);
            writeShort(out, height);
            // The bits are: global table present, colour resolution 7, and size field 7, which
            // gives 2^(7+1) = 256 entries.
            out.write(0xF7); // global colour table of 256 entries
            // Background colour index 0 and no pixel aspect ratio.
            out.write(0);
            out.write(0);
            for (int i = 0; i < 256; i++) {
                // Entry i takes red from bits 7-5, green from bits 4-2 and blue from bits 1-0,
                // scaled with integer division. For example, i = 37 gives 36, 36, 85, and i = 255
                // gives white.
                out.write(((i >> 5) & 7) * 255 / 7);
                out.write(((i >> 2) & 7) * 255 / 7);
                out.write((i & 3) * 255 / 3);
            }
            // Loop forever.
            out.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            // A sub-block of 3 bytes: id 1, a little-endian loop count of 0 (meaning endless),
            // then the terminator.
            out.write(new byte[]{0x03, 0x01, 0x00, 0x00, 0x00});

            // Both buffers are allocated once and reused for every frame.
            int[] pixels = new int[width * height];
            byte[] indexed = new byte[width * height];
            for (String framePath : framePaths) {
                Bitmap decoded = StorageUtil.decodeScaledBitmap(framePath, width, height);
                if (decoded == null) {
                    throw new IOException("cannot read frame " + framePath);
                }
                // Forces the exact canvas size, because the decoded bitmap may differ from it.
                Bitmap frame = Bitmap.createScaledBitmap(decoded, width, height, true);
                frame.getPixels(pixels, 0, width, 0, 0, width, height);
                // When scaling returns the decoded bitmap itself, this check keeps it from being
                // recycled twice. The pixels were already copied out.
                if (frame != decoded) {
                    frame.recycle();
                }
                decoded.recycle();
                for (int i = 0; i < pixels.length; i++) {
                    int c = pixels[i];
                    // The top 3 bits of red and green and the top 2 bits of blue form the palette
                    // index, and alpha is dropped. Example: 0xFF8040 gives 224 | 16 | 1 = 241,
                    // which displays as 255, 145, 85.
                    indexed[i] = (byte) ((((c >> 16) & 0xFF) >> 5) << 5 | (((c >> 8) & 0xFF) >> 5) << 2 | ((c & 0xFF) >> 6));
                }
                // Graphic control extension: the frame's delay in hundredths of a second.
                out.write(new byte[]{0x21, (byte) 0xF9, 0x04, 0x00});
                // Example: a duration of 250 ms is written as 25. Anything under 10 ms becomes 0.
                writeShort(out, frameDuration / 10);
                // Transparent index 0 (unused, since the packed byte has no transparency flag) and
                // the block terminator.
                out.write(new byte[]{0x00, 0x00});
                // Image descriptor covering the whole canvas, no local colour table.
                out.write(0x2C);
                writeShort(out, 0);
                writeShort(out, 0);
                writeShort(out, width);
                writeShort(out, height);
                // Packed field 0: no local table and not interlaced.
                out.write(0);
                out.write(MIN_CODE_SIZE);
                writeSubBlocks(out, compress(indexed));
                // A zero-length sub-block ends this frame's image data.
                out.write(0);
            }
            // The GIF trailer byte.
            out.write(0x3B);
        } finally {
            out.close();
        }
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        // Little-endian. Bits above 16 are dropped.
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    private static void writeSubBlocks(OutputStream out, byte[] data) throws IOException {
        // Each sub-block is a length byte followed by at most 255 data bytes. Example: 600 bytes
        // are written as 255, 255 and 90. Empty data writes nothing.
        for (int offset = 0; offset < data.length; offset += 255) {
            int length = Math.min(255, data.length - offset);
            out.write(length);
            out.write(data, offset, length);
        }
    }

    /** LZW compression of the palette indices, as GIF image data wants it. */
    private static byte[] compress(byte[] indexed) {
        BitWriter writer = new BitWriter();
        int clearCode = 1 << MIN_CODE_SIZE;
        int endCode = clearCode + 1;
        // Maps a string (prefix code << 8 | next byte) to its code. The key is unique because
        // codes stay below 4096 and bytes below 256.
        Map<Integer, Integer> table = new HashMap<>();
        // Codes 0-257 already need 9 bits.
        int codeSize = MIN_CODE_SIZE + 1;
        int nextCode = clearCode + 2;

        // The stream opens with a clear code so the decoder starts with a fresh table.
        writer.write(clearCode, codeSize);
        if (indexed.length == 0) {
            writer.write(endCode, codeSize);
            return writer.toByteArray();
        }
        // prefix is the code of the longest string matched so far. A single byte is its own code.
        int prefix = indexed[0] & 0xFF;
        for (int i = 1; i < indexed.length; i++) {
            int c = indexed[i] & 0xFF;
            int key = (prefix << 8) | c;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            // The match cannot be extended, so the code for the longest known string is emitted
            // before a new entry is added.
            writer.write(prefix, codeSize);
            if (nextCode < MAX_CODES) {
                // The decoder grows its code size once its table passes the current width.
                if (nextCode > (1 << codeSize) - 1 && codeSize < MAX_BITS) {
                    // Example: when nextCode reaches 512 at width 9, the width becomes 10, and
                    // later codes, including this entry's, are written with 10 bits.
                    codeSize++;
                }
                table.put(key, nextCode++);
            } else {
                // The table is full at 4096 codes. A clear code at the current 12-bit width tells
                // the decoder to reset, and both sides restart at 9 bits with code 258.
                writer.write(clearCode, codeSize);
                table.clear();
                codeSize = MIN_CODE_SIZE + 1;
                nextCode = clearCode + 2;
            }
            // The unmatched byte starts the next string.
            prefix = c;
        }
        // Flushes the last pending string.
        writer.write(prefix, codeSize);
        // Applies the same width growth before the end code is written.
        if (nextCode > (1 << codeSize) - 1 && codeSize < MAX_BITS) {
            codeSize++;
        }
        writer.write(endCode, codeSize);
        return writer.toByteArray();
    }

    /**
     * Packs codes least-significant bit first, as GIF image data requires.
     */
    private static final class BitWriter {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private int buffer;
        private int bitCount;

        void write(int code, int size) {
            // New code bits go above the bits still pending. At most 7 are pending, and a code has
            // at most 12 bits, so the int never overflows.
            buffer |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                bytes.write(buffer & 0xFF);
                // The unsigned shift keeps stale sign bits from re-entering the buffer.
                buffer >>>= 8;
                bitCount -= 8;
            }
        }

        byte[] toByteArray() {
            // A partial final byte is padded with zero high bits.
            if (bitCount > 0) {
                bytes.write(buffer & 0xFF);
                buffer = 0;
                bitCount = 0;
            }
            return bytes.toByteArray();
        }
    }
}
