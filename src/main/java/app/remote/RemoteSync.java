/*
 * Owns the write and watch streams and the connection state; startStreams enables networking and
 * opens both streams, and stopStreams returns both to Initial.
 */
package app.remote;

public class RemoteSync {
    public boolean networkEnabled;
    public final ConnectionStateTracker stateTracker = new ConnectionStateTracker();
    public final StreamBase writeStream = new StreamBase();
    public final StreamBase watchStream = new StreamBase();

    public void startStreams() {
        networkEnabled = true;
        writeStream.start();
        watchStream.start();
    }

    public void stopStreams() {
        writeStream.stop();
        watchStream.stop();
    }
}
