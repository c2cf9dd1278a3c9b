// Stand-in for Sentry's exception mechanism: an opaque hint carried on an exception record.
package io.sentry.protocol;

public class k_2 {
}
