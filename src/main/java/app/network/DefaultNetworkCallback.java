/*
 * Forwards default-network events to the ConnectivityMonitor's callback: onAvailable reports
 * REACHABLE and onLost reports UNREACHABLE.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import app.remote.ConnectivityMonitor;
import app.remote.Reachability;

public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityMonitor monitor;

    public DefaultNetworkCallback(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        // The monitor's callback field must be set before network events arrive; a null callback
        // throws NullPointerException here.
        monitor.callback.accept(Reachability.REACHABLE);
    }

    @Override
    public void onLost(Network network) {
        monitor.callback.accept(Reachability.UNREACHABLE);
    }
}
