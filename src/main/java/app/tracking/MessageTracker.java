package app.tracking;

import app.flush.PendingMessage;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Tracks pending messages in a set of roots, a set of pending messages and a map by key, and runs
 * flush callbacks on its executor.
 */
public final class MessageTracker {
    public final Set<PendingMessage> knownRoots = new HashSet<>();
    public final Set<PendingMessage> pending = new HashSet<>();
    public final Map<Object, PendingMessage> byKey = new HashMap<>();
    public final Executor executor;

    public MessageTracker(Executor executor) {
        this.executor = executor;
    }

    /** Posts the message's onFlushed to the executor. */
    public void schedule(PendingMessage message) {
        // Scheduling does not touch the sets or the map.
        executor.execute(message.onFlushed);
    }
}
