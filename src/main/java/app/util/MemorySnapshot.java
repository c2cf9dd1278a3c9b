package app.util;

/** A snapshot: time in ns, heap in use and device memory in use, in bytes. */
public class MemorySnapshot {
    public long timeNanos;
    public long heapUsed;
    public long deviceMemoryUsed;
}
