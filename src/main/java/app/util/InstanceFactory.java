/*
 * Creates an InstanceHandle for a given index.
 */
package app.util;

public interface InstanceFactory {
    InstanceHandle create(int index);
}
