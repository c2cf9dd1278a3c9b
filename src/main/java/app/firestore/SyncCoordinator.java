package app.firestore;

import app.auth.User;
import app.remote.RemoteSync;
import app.store.LocalDataStore;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class SyncCoordinator {
    public final LocalDataStore localStore;
    public final RemoteSync remoteStore;
    public User currentUser;
    /** Sources waiting for pending writes, by the highest batch id when they asked. */
    public final HashMap<Integer, List<TaskCompletionSource<Void>>> pendingWritesCallbacks = new HashMap<>();
    /** Told of each set of changed documents. */
    public Consumer<Map> callback;

    public SyncCoordinator(LocalDataStore localStore, RemoteSync remoteStore, User currentUser) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.currentUser = currentUser;
    }

    /** Hands the changed documents to the callback; remoteEvent is null for a local change. */
    public void emitChanges(Map changes, Object remoteEvent) {
        callback.accept(changes);
    }
}
