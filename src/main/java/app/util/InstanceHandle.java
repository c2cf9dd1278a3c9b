/*
 * Handle type returned by InstanceFactory; it declares no methods.
 */
package app.util;

public interface InstanceHandle {
}
