// Stand-in for the database's query target: a path, and a collection group for group queries.
package core;

import model.PathRef;

public class TargetSpec {
    public final PathRef path;
    public final String collectionGroup;

    public TargetSpec(PathRef path, String collectionGroup) {
        this.path = path;
        this.collectionGroup = collectionGroup;
    }

    // A document path has an even number of segments.
    public boolean isDocumentTarget() {
        return collectionGroup == null && !path.segments.isEmpty() && path.segments.size() % 2 == 0;
    }
}
