/*
 * Database client pairing the local data store with the sync coordinator; both are fixed at
 * construction.
 */
package app.firestore;

import app.store.LocalDataStore;

public final class DatabaseClient {
    public final LocalDataStore localStore;
    public final SyncCoordinator syncEngine;

    public DatabaseClient(LocalDataStore localStore, SyncCoordinator syncEngine) {
        this.localStore = localStore;
        this.syncEngine = syncEngine;
    }
}
