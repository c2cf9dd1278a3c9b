/*
 * CacheSettings variant for in-memory caching; it adds no members of its own.
 */
package app.api;

public class InMemorySettings implements CacheSettings {
}
