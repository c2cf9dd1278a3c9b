/*
 * Marker type for the cache settings a DatabaseConfig holds; it declares no methods.
 */
package app.api;

public interface CacheSettings {
}
