// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: the answer to a push request: body.payload.data holds the payload
// bytes.
package com.tencent.openqq.protocol.message.push;

public final class PushResponse {
    public final Body body = new Body();

    public PushResponse(byte[] data) {
        body.payload.data.set(data);
    }

    public static final class Body {
        public final Payload payload = new Payload();
    }

    public static final class Payload {
        public final BytesField data = new BytesField();
    }

    public static final class BytesField {
        private Bytes value = new Bytes(new byte[0]);

        public Bytes get() {
            return value;
        }

        public void set(byte[] bytes) {
            value = new Bytes(bytes);
        }
    }

    public static final class Bytes {
        private final byte[] bytes;

        Bytes(byte[] bytes) {
            this.bytes = bytes == null ? new byte[0] : bytes.clone();
        }

        public byte[] toByteArray() {
            return bytes.clone();
        }
    }
}
