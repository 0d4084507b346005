// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: the connection state of the IM client.
package com.tencent;

public enum TIMNetworkStatus {
    TIM_NETWORK_STATUS_CONNECTED,
    TIM_NETWORK_STATUS_DISCONNECTED
}
