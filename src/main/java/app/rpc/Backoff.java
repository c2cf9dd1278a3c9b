/*
 * Holds the backoff settings: a random source, delays in nanoseconds, a multiplier and jitter.
 */
package app.rpc;

import java.util.Random;

public class Backoff {
    public Random random;
    public long delayNanos;
    public long maxDelayNanos;
    public double multiplier;
    public double jitter;
}
