/*
 * Loads the current user's indexes or mutation queue from the persistence into the LocalDataStore,
 * creating empty ones for a user not seen before.
 */
package app.store;

import java.util.ArrayList;

/** Kind 0 loads the user's indexes, kind 1 the user's mutation queue. */
public final class LocalStoreTask implements Runnable {
    public final LocalDataStore localStore;
    public final int kind;

    public LocalStoreTask(LocalDataStore localStore, int kind) {
        this.localStore = localStore;
        this.kind = kind;
    }

    @Override
    public void run() {
        PersistenceLayer persistence = localStore.persistence;
        if (kind == 0) {
            // computeIfAbsent stores the new list in the persistence, so later loads for the same
            // user return that same list.
            localStore.indexes = persistence.indexes.computeIfAbsent(localStore.user, user -> new ArrayList<>());
        } else {
            localStore.mutationQueue = persistence.mutationQueues.computeIfAbsent(localStore.user, user -> new MutationQueue());
        }
    }
}
