// Stand-in for Sentry Android's build info provider: holds its logger.
package io.sentry.android.core;

public class a0_2 {
    public final io.sentry.ILogger logger;

    public a0_2(io.sentry.ILogger logger) {
        this.logger = logger;
    }
}
