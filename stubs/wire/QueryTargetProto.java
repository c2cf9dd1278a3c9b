// Stand-in for the database's query target: the parent resource name and the queried collection.
package wire;

public class QueryTargetProto {
    private final String parent;
    private final String structuredQuery;

    public QueryTargetProto(String parent, String structuredQuery) {
        this.parent = parent;
        this.structuredQuery = structuredQuery;
    }

    public String getParent() {
        return parent;
    }

    public String getStructuredQuery() {
        return structuredQuery;
    }
}
