package app.store;

import app.auth.User;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** In-memory persistence: one mutation queue and one index list per user. */
public class PersistenceLayer {
    public final Map<User, MutationQueue> mutationQueues = new HashMap<>();
    public final Map<User, List<Object>> indexes = new HashMap<>();

    /** Runs the task with no other transaction running. */
    public synchronized void runTransaction(String action, Runnable task) {
        task.run();
    }
}
