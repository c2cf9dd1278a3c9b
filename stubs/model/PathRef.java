// Stand-in for the database's resource path: slash-separated segments.
package model;

import java.util.Arrays;
import java.util.List;

public class PathRef {
    public static final PathRef EMPTY = new PathRef(List.of());

    public final List<String> segments;

    public PathRef(List<String> segments) {
        this.segments = segments;
    }

    /**
     * Keeps empty segments, which Firestore's resource path drops or rejects.
     */
    public static PathRef parse(String path) {
        return new PathRef(Arrays.asList(path.split("/")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathRef && segments.equals(((PathRef) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
