// Stand-in for the part of the old Tencent IM SDK (com.tencent.imsdk, not served by any registry)
// that the bundled com.tencent.imsdk pieces call: passes one push's data to the client's
// dispatcher.
package com.tencent.imsdk;

final class PushTask implements Runnable {
    private final PushListener listener;
    private final byte[] data;

    PushTask(PushListener listener, byte[] data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        PushDispatcher dispatcher = listener.owner.pushDispatcher;
        if (dispatcher != null && dispatcher.receiver != null) {
            new DispatchTask(dispatcher, data).run();
        }
    }
}
