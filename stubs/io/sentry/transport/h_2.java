// Stand-in for Sentry's transport interface.
package io.sentry.transport;

public interface h_2 {
}
