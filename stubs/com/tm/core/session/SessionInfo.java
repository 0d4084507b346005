// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the session a report job is
// made for.
package com.tm.core.session;

public class SessionInfo {
}
