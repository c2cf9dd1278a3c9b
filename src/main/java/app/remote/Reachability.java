/*
 * Whether the network can be reached, as reported to ConnectivityMonitor's callback.
 */
package app.remote;

public enum Reachability {
    REACHABLE,
    UNREACHABLE
}
