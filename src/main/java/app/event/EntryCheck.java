/*
 * Reads the active flag and the size of an entry passed as Object.
 */
package app.event;

public interface EntryCheck {
    boolean isActive(Object entry);

    int getSize(Object entry);
}
