/*
 * Creates a scheduler resource and shuts an executor resource down.
 */
package app.rpc;

public interface ResourceFactory {
    Object createScheduler();

    void shutdownExecutor(Object resource);
}
