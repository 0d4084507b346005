// Stand-in for japng (net.ellerton.japng), which no registry serves:
// reads a PNG/APNG stream: the signature, then each chunk (with its CRC checked) until IEND.
package net.ellerton.japng.reader;

import net.ellerton.japng.error.PngException;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public final class PngReadHelper {
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
    private static final int MAX_CHUNK = 1 << 30;

    private PngReadHelper() {
    }

    public static <ResultT> ResultT read(InputStream is, DefaultPngChunkReader<ResultT> reader) throws PngException {
        DataInputStream in = new DataInputStream(is);
        try {
            byte[] signature = new byte[8];
            in.readFully(signature);
            for (int i = 0; i < SIGNATURE.length; i++) {
                if (signature[i] != SIGNATURE[i]) {
                    throw new PngException("not a PNG stream");
                }
            }
            while (true) {
                int length = in.readInt();
                if (length < 0 || length > MAX_CHUNK) {
                    throw new PngException("invalid chunk length " + length);
                }
                byte[] typeBytes = new byte[4];
                in.readFully(typeBytes);
                byte[] data = new byte[length];
                in.readFully(data);
                int crc = in.readInt();
                CRC32 check = new CRC32();
                check.update(typeBytes);
                check.update(data);
                if ((int) check.getValue() != crc) {
                    throw new PngException("CRC mismatch in chunk " + new String(typeBytes, StandardCharsets.US_ASCII));
                }
                if (reader.readChunk(new String(typeBytes, StandardCharsets.US_ASCII), data)) {
                    return reader.getResult();
                }
            }
        } catch (EOFException e) {
            throw new PngException("PNG stream ends before IEND", e);
        } catch (IOException e) {
            throw new PngException("cannot read PNG stream", e);
        }
    }
}
