// Stand-in for the Unicom "Xiaowo" free-data SDK (com.unicom.xiaowo, not served by any registry):
// the callback of an order-status query.
package com.unicom.xiaowo.inner.ipflow.callback;

public interface OrderStatusCallback {
    void onResult(int rspCode, String rspDesc);
}
