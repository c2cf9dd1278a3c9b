/*
 * Empty class for a cached document; it declares no members.
 */
package app.cache;

public class CachedDocument {
}
