// Stand-in for the database's query: a path and collection group that become a target.
package core;

import model.PathRef;

public class QuerySpec {
    private final PathRef path;
    private final String collectionGroup;

    public QuerySpec(PathRef path, String collectionGroup) {
        this.path = path;
        this.collectionGroup = collectionGroup;
    }

    public TargetSpec toTarget() {
        return new TargetSpec(path, collectionGroup);
    }
}
