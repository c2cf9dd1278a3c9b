// Stand-in for the database's wire document builder.
package wire;

import com.google.protobuf.Timestamp;
import java.util.Map;

public class DocumentBuilder {
    private final DocumentProto document = new DocumentProto();

    public void setName(String name) {
        document.name = name;
    }

    public void putAllFields(Map<String, ValueProto> fields) {
        document.fields.putAll(fields);
    }

    public void setUpdateTime(Timestamp updateTime) {
        document.updateTime = updateTime;
    }

    public DocumentProto build() {
        return document;
    }
}
