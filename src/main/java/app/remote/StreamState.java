/*
 * Lifecycle states of a stream: Initial, Open and Error.
 */
package app.remote;

public enum StreamState {
    Initial,
    Open,
    Error
}
