// Stand-in for gRPC's transport stream state: its lock, and the headers and path it was made ready with.
package stream;

public class StreamState {
    public final Object lock = new Object();
    public transport.RequestHeaders headers;
    public String path;

    public static void streamReady(StreamState state, transport.RequestHeaders headers, String path) {
        if (!Thread.holdsLock(state.lock)) {
            throw new IllegalStateException("stream state lock not held");
        }
        state.headers = headers;
        state.path = path;
    }
}
