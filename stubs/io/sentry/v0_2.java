// Stand-in for Sentry's transport factory: builds a transport from options and request info.
package io.sentry;

public interface v0_2 {
    io.sentry.transport.h_2 b(SentryOptions options, app.event.RequestInfo requestInfo);
}
