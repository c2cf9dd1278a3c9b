// Stand-in for Sentry's transport interface: the type transports are handed out as.
package io.sentry.transport;

public interface h_2 {
}
