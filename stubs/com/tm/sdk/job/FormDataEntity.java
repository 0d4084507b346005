// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: a multipart/form-data body of
// text fields and files.
package com.tm.sdk.job;

import org.apache.http.entity.AbstractHttpEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

public class FormDataEntity extends AbstractHttpEntity {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String boundary = "----tm" + UUID.randomUUID().toString().replace("-", "");
    private final ByteArrayOutputStream parts = new ByteArrayOutputStream();

    public FormDataEntity() {
        setContentType("multipart/form-data; boundary=" + boundary);
    }

    public void addField(String name, String value) throws IOException {
        write("--" + boundary + "\r\n");
        write("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n");
        write((value == null ? "" : value) + "\r\n");
    }

    /** binary: sent as application/octet-stream, else as text/plain. */
    public void addFile(String name, String fileName, byte[] data, boolean binary) throws IOException {
        write("--" + boundary + "\r\n");
        write("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"\r\n");
        write("Content-Type: " + (binary ? "application/octet-stream" : "text/plain") + "\r\n\r\n");
        if (data != null) {
            parts.write(data);
        }
        write("\r\n");
    }

    private void write(String text) throws IOException {
        parts.write(text.getBytes(UTF_8));
    }

    private byte[] content() {
        byte[] body = parts.toByteArray();
        byte[] end = ("--" + boundary + "--\r\n").getBytes(UTF_8);
        byte[] all = new byte[body.length + end.length];
        System.arraycopy(body, 0, all, 0, body.length);
        System.arraycopy(end, 0, all, body.length, end.length);
        return all;
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        return content().length;
    }

    @Override
    public InputStream getContent() {
        return new ByteArrayInputStream(content());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(content());
        out.flush();
    }

    @Override
    public boolean isStreaming() {
        return false;
    }
}
