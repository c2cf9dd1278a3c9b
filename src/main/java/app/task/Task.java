/*
 * Runnable marker type for tasks; it adds no methods.
 */
package app.task;

public interface Task extends Runnable {
}
