/*
 * Broadcast receiver that checks the active network on each broadcast and reports REACHABLE or
 * UNREACHABLE to the monitor's callback.
 */
package app.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final ConnectivityMonitor monitor;

    public NetworkChangeReceiver(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored and the current active network decides; having no
        // active network counts as unreachable.
        NetworkInfo info = monitor.connectivityManager.getActiveNetworkInfo();
        monitor.callback.accept(
                info != null && info.isConnected() ? Reachability.REACHABLE : Reachability.UNREACHABLE);
    }
}
