// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: a failed start of the local
// proxy, with its error code.
package com.tm.sdk.data;

public class ProxyInitException extends Exception {
    private final int errorCode;

    public ProxyInitException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
