// Stand-in for the database's wire map value: its fields.
package wire;

import java.util.Map;

public class MapValueProto {
    private final Map<String, ValueProto> fields;

    public MapValueProto(Map<String, ValueProto> fields) {
        this.fields = fields;
    }

    public Map<String, ValueProto> getFieldsMap() {
        return fields;
    }
}
