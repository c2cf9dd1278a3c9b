/*
 * Holds a context, its ConnectivityManager and the callback that DefaultNetworkCallback and
 * NetworkChangeReceiver report reachability to.
 */
package app.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import java.util.function.Consumer;

public final class ConnectivityMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    /** Told of each reachability change. */
    public Consumer<Reachability> callback;

    public ConnectivityMonitor(Context context) {
        this.context = context;
        // This can be null when the system offers no connectivity service.
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
    }
}
