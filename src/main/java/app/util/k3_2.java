package app.util;

/** A snapshot: time in ns (a), heap in use (b) and device memory in use (c), in bytes. */
public class k3_2 {
    public long a;
    public long b;
    public long c;
}
