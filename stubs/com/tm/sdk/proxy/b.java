// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the app's callback for a data-
// plan query (the SDK's obfuscated name is kept, its real name being unknown): b(String) gets the
// query's answer.
package com.tm.sdk.proxy;

public interface b {
    void a(String orderId);

    void a(boolean isSucceed);

    void b(String response);
}
