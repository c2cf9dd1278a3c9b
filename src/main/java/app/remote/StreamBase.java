package app.remote;

import app.rpc.RpcStatus;

public class StreamBase {
    public StreamState state = StreamState.Initial;
    /** Delay before the next start; doubles after each error close, up to a minute. */
    public long backoffMs;

    public boolean isStarted() {
        return state == StreamState.Open;
    }

    public void start() {
        state = StreamState.Open;
    }

    public void stop() {
        state = StreamState.Initial;
    }

    public void resetBackoff() {
        backoffMs = 0;
    }

    public void close(StreamState finalState, RpcStatus status) {
        state = finalState;
        if (!status.isOk()) {
            backoffMs = Math.min(Math.max(backoffMs * 2, 1000), 60000);
        }
    }
}
