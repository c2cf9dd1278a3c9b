// Stand-in for Sentry's no-op transport holder: an empty value a handler is built with.
package io.sentry.transport;

public class q_2 {
}
