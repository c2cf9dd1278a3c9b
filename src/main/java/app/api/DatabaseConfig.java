/*
 * Database configuration holding the CacheSettings it was built with, in a final field.
 */
package app.api;

public class DatabaseConfig {
    public final CacheSettings cacheSettings;

    public DatabaseConfig(CacheSettings cacheSettings) {
        this.cacheSettings = cacheSettings;
    }
}
