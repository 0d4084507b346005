// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: error codes handed to result callbacks.
package com.tencent.openqq;

public final class IMError {
    public static final int FAIL = -1;

    private IMError() {
    }
}
