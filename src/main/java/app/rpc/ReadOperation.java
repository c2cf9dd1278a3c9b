/*
 * Reads from an InputBuffer into a target and returns an int.
 */
package app.rpc;

public interface ReadOperation {
    int readInto(InputBuffer buffer, int length, Object target, int value);
}
