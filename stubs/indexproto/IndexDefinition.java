// Stand-in for the index protobuf: its fields.
package indexproto;

import java.util.List;

public class IndexDefinition {
    private final List<IndexFieldSpec> fields;

    public IndexDefinition(List<IndexFieldSpec> fields) {
        this.fields = fields;
    }

    public List<IndexFieldSpec> getFieldsList() {
        return fields;
    }
}
