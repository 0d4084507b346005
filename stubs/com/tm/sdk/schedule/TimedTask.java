// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: a task run after getDelay and
// then every getPeriod milliseconds (once when the period is 0).
package com.tm.sdk.schedule;

public abstract class TimedTask {
    protected abstract void execute();

    protected abstract long getPeriod();

    protected abstract long getDelay();
}
