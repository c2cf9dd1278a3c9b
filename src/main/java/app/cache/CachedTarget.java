/*
 * Empty class for a cached target; it declares no members.
 */
package app.cache;

public class CachedTarget {
}
