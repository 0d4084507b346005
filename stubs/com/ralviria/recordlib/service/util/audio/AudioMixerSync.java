// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// a FIFO of 16-bit PCM between a producer (music or picture-in-picture player) and the mixer that reads it.
package com.ralviria.recordlib.service.util.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class AudioMixerSync {
    private final int sampleRate;
    private byte[] fifo = new byte[8192];
    private int size;

    public AudioMixerSync(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /**
     * Appends length bytes (of 16-bit samples) from the buffer's position. The format figures and the
     * last two values describe the source; they are not needed by this FIFO.
     */
    public synchronized void writePCM(ShortBuffer buffer, long length, int sampleRate, int samples, int channels,
                                      int extra1, int extra2) {
        if (buffer == null || length <= 0) {
            return;
        }
        int shorts = (int) Math.min(length / 2, buffer.remaining());
        ensure(size + shorts * 2);
        ShortBuffer source = buffer.duplicate();
        ByteOrder order = ByteOrder.nativeOrder();
        for (int i = 0; i < shorts; i++) {
            short s = source.get();
            if (order == ByteOrder.LITTLE_ENDIAN) {
                fifo[size++] = (byte) s;
                fifo[size++] = (byte) (s >> 8);
            } else {
                fifo[size++] = (byte) (s >> 8);
                fifo[size++] = (byte) s;
            }
        }
    }

    /** Moves up to size bytes into buf (from its position), silence where the FIFO runs short. */
    public synchronized void readPCM(int sampleIndex, ByteBuffer buf, int size) {
        if (buf == null || size <= 0) {
            return;
        }
        int wanted = Math.min(size, buf.remaining());
        int available = Math.min(wanted, this.size);
        buf.put(fifo, 0, available);
        for (int i = available; i < wanted; i++) {
            buf.put((byte) 0);
        }
        System.arraycopy(fifo, available, fifo, 0, this.size - available);
        this.size -= available;
    }

    public synchronized void flush() {
        size = 0;
    }

    private void ensure(int capacity) {
        if (capacity > fifo.length) {
            byte[] bigger = new byte[Math.max(capacity, fifo.length * 2)];
            System.arraycopy(fifo, 0, bigger, 0, size);
            fifo = bigger;
        }
    }
}
