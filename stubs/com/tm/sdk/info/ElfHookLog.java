// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: a hook log whose bytes are
// uploaded, gzipped on request.
package com.tm.sdk.info;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class ElfHookLog {
    private final byte[] data;

    public ElfHookLog(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] getData(boolean gzip) throws IOException {
        if (!gzip) {
            return data.clone();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream zip = new GZIPOutputStream(out);
        zip.write(data);
        zip.close();
        return out.toByteArray();
    }
}
