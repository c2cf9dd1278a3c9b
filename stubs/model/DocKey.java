// Stand-in for the database's document key: a document's path.
package model;

import java.util.Objects;

public class DocKey {
    public static final app.collections.PersistentSet<DocKey> emptySet = new app.collections.PersistentSet<>();

    public final PathRef path;

    /**
     * Any path is taken; Firestore's key needs an even segment count.
     */
    public DocKey(PathRef path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocKey && path.equals(((DocKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
