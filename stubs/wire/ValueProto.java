// Stand-in for the database's wire value: a string or a map, written to and read from a data stream.
package wire;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ValueProto {
    public final String stringValue;
    public final MapValueProto mapValue;

    public ValueProto(String stringValue) {
        this.stringValue = stringValue;
        this.mapValue = null;
    }

    public ValueProto(MapValueProto mapValue) {
        this.stringValue = null;
        this.mapValue = mapValue;
    }

    public MapValueProto getMapValue() {
        // Gives null for a string value in this stub, whereas protobuf's getMapValue returns the
        // empty default instance when no map is set.
        return mapValue;
    }

    public static void writeFields(DataOutputStream out, Map<String, ValueProto> fields) throws IOException {
        out.writeInt(fields.size());
        for (Map.Entry<String, ValueProto> entry : fields.entrySet()) {
            out.writeUTF(entry.getKey());
            ValueProto value = entry.getValue();
            out.writeBoolean(value.mapValue != null);
            if (value.mapValue != null) {
                writeFields(out, value.mapValue.getFieldsMap());
            } else {
                out.writeUTF(value.stringValue);
            }
        }
    }

    public static Map<String, ValueProto> readFields(DataInputStream in) throws IOException {
        Map<String, ValueProto> fields = new HashMap<>();
        for (int count = in.readInt(); count > 0; count--) {
            String key = in.readUTF();
            fields.put(key, in.readBoolean() ? new ValueProto(new MapValueProto(readFields(in))) : new ValueProto(in.readUTF()));
        }
        return fields;
    }
}
