// Stand-in for Sentry's options: holds the transport gate a transport is built with.
package io.sentry;

import io.sentry.transport.ITransportGate;

public class f4_2 {
    public ITransportGate transportGate;

    public ITransportGate getTransportGate() {
        return transportGate;
    }
}
