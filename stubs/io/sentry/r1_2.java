// Stand-in for Sentry's no-op logger: one shared instance (b).
package io.sentry;

public final class r1_2 {
    public static final r1_2 b = new r1_2();
}
