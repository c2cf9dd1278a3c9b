/*
 * Runnable that applies an index configuration to a LocalDataStore; any kind other than 1 does
 * nothing.
 */
package app.store;

import java.util.List;

/** Kind 1 replaces the user's configured indexes with the given ones. */
public final class IndexConfigTask implements Runnable {
    public final LocalDataStore localStore;
    public final List<Object> indexes;
    public final int kind;

    public IndexConfigTask(LocalDataStore localStore, List<Object> indexes, int kind) {
        this.localStore = localStore;
        this.indexes = indexes;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // The list is cleared and refilled in place, so a list loaded by LocalStoreTask
            // changes in the persistence too.
            localStore.indexes.clear();
            localStore.indexes.addAll(indexes);
        }
    }
}
