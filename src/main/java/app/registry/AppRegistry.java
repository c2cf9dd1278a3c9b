/*
 * Static registry of AppHandle instances by name; it cannot be instantiated.
 */
package app.registry;

import app.core.AppHandle;
import java.util.HashMap;

public final class AppRegistry {
    public static final HashMap<String, AppHandle> instances = new HashMap<>();

    private AppRegistry() {
    }
}
