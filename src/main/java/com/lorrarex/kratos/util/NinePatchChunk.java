package com.lorrarex.kratos.util;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Parses the serialized nine-patch chunk stored in PNG resources. Multi-byte fields are read in
 * the device's native byte order.
 */
public class NinePatchChunk {

    public static final int FLAG_CLEAR = 0;
    public static final int FLAG_SET = 1;

    // Positions of divisions along the stretched X axis.
    public int[] divisionsX;

    // Positions of divisions along the stretched Y axis.
    public int[] divisionsY;

    // The colors within the nine patch segments.
    public int[] colors;

    // The padding rectangle for a NinePatch Drawable in pixels.
    public final Rect padding = new Rect();

    /**
     * Fills the array in place, reading one int per slot. A truncated buffer throws
     * BufferUnderflowException.
     */
    private static void readInts(int[] divisions, ByteBuffer buffer) {
        final int count = divisions.length;
        for (int i = 0; i < count; i++) {
            divisions[i] = buffer.getInt();
        }
    }

    /**
     * Rejects zero or odd counts, because divisions come in start and end pairs. For example, 4 is
     * accepted and 3 is rejected.
     */
    private static void validateDivisor(int length) {
        if (length == 0 || (length & 0x1) != 0) {
            throw new RuntimeException("invalid nine-patch: " + length);
        }
    }

    /**
     * Returns null when the first byte marks the chunk as cleared. Otherwise it reads three byte
     * counts, the padding, and then the division and color arrays in a fixed order.
     */
    public static NinePatchChunk decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (buffer.get() == FLAG_CLEAR) {
            return null;
        }

        final NinePatchChunk chunk = new NinePatchChunk();
        // The count is a signed byte, so a value at or above 128 becomes negative and the array
        // constructor throws.
        chunk.divisionsX = new int[buffer.get()];
        chunk.divisionsY = new int[buffer.get()];
        chunk.colors = new int[buffer.get()];

        // check divisions are okay
        validateDivisor(chunk.divisionsX.length);
        validateDivisor(chunk.divisionsY.length);

        // skip 8 bytes
        buffer.getInt();
        buffer.getInt();

        // read padding
        chunk.padding.left = buffer.getInt();
        chunk.padding.right = buffer.getInt();
        chunk.padding.top = buffer.getInt();
        chunk.padding.bottom = buffer.getInt();

        // skip 4 bytes
        buffer.getInt();

        readInts(chunk.divisionsX, buffer);
        readInts(chunk.divisionsY, buffer);
        readInts(chunk.colors, buffer);

        return chunk;

    }

}
