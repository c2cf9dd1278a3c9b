// Stand-in for the database's wire document: name, fields and update time.
package wire;

import com.google.protobuf.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class DocumentProto {
    String name;
    final Map<String, ValueProto> fields = new HashMap<>();
    Timestamp updateTime;

    public static DocumentBuilder newBuilder() {
        return new DocumentBuilder();
    }

    public String getName() {
        return name;
    }

    public Map<String, ValueProto> getFieldsMap() {
        // Returns the mutable map; protobuf's getFieldsMap is unmodifiable.
        return fields;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }
}
