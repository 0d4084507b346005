// Stand-in for the Unicom "Xiaowo" free-data SDK (com.unicom.xiaowo.XiaowoSdk, not served by any
// registry): keeps the mode the proxy SDK sets, per process.
package com.unicom.xiaowo;

import android.content.Context;

public class XiaowoSdk {
    private static final XiaowoSdk INSTANCE = new XiaowoSdk();

    private int mode;

    private XiaowoSdk() {
    }

    public static XiaowoSdk getInstance() {
        return INSTANCE;
    }

    public synchronized int getMode(Context context) {
        return mode;
    }

    public synchronized void setMode(Context context, int mode) {
        this.mode = mode;
    }
}
