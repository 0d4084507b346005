// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: a push message: body.content.payload holds the payload bytes.
package com.tencent.openqq.proto.msg.push;

public final class PushMessage {
    public final Body body = new Body();

    public PushMessage(byte[] payload) {
        body.content.payload.set(payload);
    }

    public static final class Body {
        public final Content content = new Content();
    }

    public static final class Content {
        public final BytesField payload = new BytesField();
    }

    public static final class BytesField {
        private Bytes value = new Bytes(new byte[0]);

        public Bytes get() {
            return value;
        }

        public void set(byte[] data) {
            value = new Bytes(data);
        }
    }

    public static final class Bytes {
        private final byte[] data;

        Bytes(byte[] data) {
            this.data = data == null ? new byte[0] : data.clone();
        }

        public byte[] toByteArray() {
            return data.clone();
        }
    }
}
