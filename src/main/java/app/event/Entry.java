/*
 * A mutable entry with an active flag and a size, each read through a getter.
 */
package app.event;

public class Entry {
    public boolean active;
    public int size;

    public Entry(boolean active, int size) {
        this.active = active;
        this.size = size;
    }

    public boolean isActive() {
        return active;
    }

    public int getSize() {
        return size;
    }
}
