/*
 * Observes one stream, held in a final field.
 */
package app.stream;

import app.remote.StreamBase;

public final class StreamObserver {
    public final StreamBase stream;

    public StreamObserver(StreamBase stream) {
        this.stream = stream;
    }
}
