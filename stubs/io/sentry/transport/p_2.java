// Stand-in for Sentry's rate limiter: keeps the options it was made for.
package io.sentry.transport;

public class p_2 {
    public final io.sentry.f4_2 options;

    public p_2(io.sentry.f4_2 options) {
        this.options = options;
    }
}
