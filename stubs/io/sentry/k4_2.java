// Stand-in for Sentry's options of the envelope reader: an opaque value a handler is built with.
package io.sentry;

public class k4_2 {
}
