// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: a listener the app may
// register for proxy events.
package com.tm.sdk.proxy;

public interface ProxyListener {
}
