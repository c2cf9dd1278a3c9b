/*
 * Handle for a named app kept in AppRegistry.instances; getInstance looks one up by name, and
 * delete marks it deleted and drops it from the registry.
 */
package app.core;

import app.registry.AppRegistry;

public final class AppHandle {
    public final String name;
    public boolean deleted;

    public AppHandle(String name) {
        this.name = name;
    }

    public static AppHandle getInstance(String name) {
        AppHandle app = AppRegistry.instances.get(name);
        if (app == null) {
            throw new IllegalStateException("App " + name + " doesn't exist.");
        }
        return app;
    }

    public void delete() {
        // A second delete throws, so the removal runs only once per handle.
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted.");
        }
        deleted = true;
        AppRegistry.instances.remove(name);
    }
}
