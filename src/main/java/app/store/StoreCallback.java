/*
 * Callback type for store events; it declares no methods.
 */
package app.store;

public interface StoreCallback {
}
