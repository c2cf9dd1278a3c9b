// Stand-in for Sentry Android's build info provider: holds its logger.
package io.sentry.android.core;

public class a0_2 {
    public final io.sentry.r1_2 logger;

    public a0_2(io.sentry.r1_2 logger) {
        this.logger = logger;
    }
}
