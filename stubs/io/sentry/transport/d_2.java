// Stand-in for Sentry's asynchronous HTTP transport: holds what it is built on; sends nothing.
package io.sentry.transport;

public class d_2 implements h_2 {
    public final io.sentry.SentryOptions options;
    public final RateLimiter rateLimiter;
    public final ITransportGate transportGate;
    public final app.event.RequestInfo requestInfo;

    public d_2(io.sentry.SentryOptions options, RateLimiter rateLimiter, ITransportGate transportGate, app.event.RequestInfo requestInfo) {
        this.options = options;
        this.rateLimiter = rateLimiter;
        this.transportGate = transportGate;
        this.requestInfo = requestInfo;
    }
}
