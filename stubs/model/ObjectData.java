// Stand-in for the database's document data: its fields as wire values.
package model;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the fields in a map; fromFields copies the map it is given.
 */
public class ObjectData {
    public final Map<String, wire.ValueProto> fields;

    public ObjectData() {
        this(new HashMap<>());
    }

    private ObjectData(Map<String, wire.ValueProto> fields) {
        this.fields = fields;
    }

    public static ObjectData fromFields(Map<String, wire.ValueProto> fields) {
        return new ObjectData(new HashMap<>(fields));
    }

    public wire.ValueProto toValue() {
        return new wire.ValueProto(new wire.MapValueProto(fields));
    }
}
