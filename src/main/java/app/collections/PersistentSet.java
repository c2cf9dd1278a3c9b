package app.collections;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An immutable set: insert returns a new set and leaves this one as it is.
 */
public final class PersistentSet<T> implements Iterable<T> {
    private final Set<T> items;

    public PersistentSet() {
        this(new LinkedHashSet<>());
    }

    private PersistentSet(Set<T> items) {
        this.items = items;
    }

    public PersistentSet<T> insert(T item) {
        Set<T> copy = new LinkedHashSet<>(items);
        copy.add(item);
        return new PersistentSet<>(copy);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
