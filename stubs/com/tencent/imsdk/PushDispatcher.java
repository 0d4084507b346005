// Stand-in for the part of the old Tencent IM SDK (com.tencent.imsdk, not served by any registry)
// that the bundled com.tencent.imsdk pieces call: hands pushed data to its receiver.
package com.tencent.imsdk;

public final class PushDispatcher {
    final Receiver receiver;

    public PushDispatcher(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void onReceive(byte[] data);
    }
}
