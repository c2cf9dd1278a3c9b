/*
 * Marker interface for results; it declares no methods.
 */
package app.results;

public interface Result {
}
