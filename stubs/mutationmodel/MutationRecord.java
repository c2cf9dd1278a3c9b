// Stand-in for the database's mutation: a document key, the fields it sets and its field transforms.
package mutationmodel;

import java.util.List;
import java.util.Map;

public class MutationRecord {
    public final model.DocKey key;
    public final Map<String, wire.ValueProto> fields;
    public final List<wire.FieldTransformProto> transforms;

    public MutationRecord(model.DocKey key, Map<String, wire.ValueProto> fields, List<wire.FieldTransformProto> transforms) {
        this.key = key;
        this.fields = fields;
        this.transforms = transforms;
    }
}
