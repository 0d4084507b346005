/*
 * Mutable holder for one reading filled by MemoryMonitor, sizes in kilobytes.
 */
package com.lorrarex.kratos.live;

public class MemorySnapshot {
    public String processName;
    public int totalPss;
    public int totalPrivateDirty;
}
