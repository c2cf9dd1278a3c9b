// Stand-in for the database's field path: dot-separated segments.
package model;

import java.util.Arrays;
import java.util.List;

public class FieldPathRef {
    public final List<String> segments;

    public FieldPathRef(List<String> segments) {
        this.segments = segments;
    }

    /**
     * Splits at every dot, reading no backtick quoting as Firestore does.
     */
    public static FieldPathRef parse(String path) {
        return new FieldPathRef(Arrays.asList(path.split("\\.")));
    }

    public String canonicalString() {
        return String.join(".", segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPathRef && segments.equals(((FieldPathRef) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
