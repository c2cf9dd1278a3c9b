/*
 * Database manager for one name, with a static map of instances; cleanup removes the entry under
 * its own name.
 */
package app.database;

import java.util.HashMap;

public final class DatabaseManager {
    public static final HashMap<String, DatabaseManager> instances = new HashMap<>();

    public final String name;

    public DatabaseManager(String name) {
        this.name = name;
    }

    public void cleanup() {
        instances.remove(name);
    }
}
