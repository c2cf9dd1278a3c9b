package app.store;

import app.auth.User;
import java.util.List;

/** The current user's mutation queue and indexes, loaded from the persistence by LocalStoreTask. */
public class LocalDataStore {
    public final PersistenceLayer persistence;
    public final TargetCache targetCache = new TargetCache();
    public final LocalDocuments localDocuments = new LocalDocuments();
    public User user;
    public MutationQueue mutationQueue;
    public List<Object> indexes;

    public LocalDataStore(PersistenceLayer persistence, User user) {
        this.persistence = persistence;
        switchUser(user);
        new LocalStoreTask(this, 0).run();
        new LocalStoreTask(this, 1).run();
    }

    /** The queue and indexes stay the old user's until LocalStoreTask loads the new one's. */
    public void switchUser(User user) {
        this.user = user;
    }
}
