// Stand-in for the realtime database's repo: holds its logger and persistent connection.
package database;

public class SyncRepo {
    public final DbLogger logger = new DbLogger();
    public final realtime.PersistentLink connection;

    public SyncRepo(realtime.PersistentLink connection) {
        this.connection = connection;
    }
}
