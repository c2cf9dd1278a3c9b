/*
 * Configuration manager for one file, with a static map of instances by string key; reset deletes
 * the file.
 */
package app.config;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class ConfigManager {
    public static final HashMap<String, ConfigManager> instances = new HashMap<>();

    public final File file;

    public ConfigManager(File file) {
        this.file = file;
    }

    /** Deletes the stored configuration. */
    public void reset() throws IOException {
        // A missing file counts as already reset; only a failed delete throws.
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }
}
