// Stand-in for the database's stored unknown document: name and version.
package localproto;

import com.google.protobuf.Timestamp;

public class UnknownDocProto {
    String name;
    Timestamp version;

    public static UnknownDocBuilder newBuilder() {
        return new UnknownDocBuilder();
    }

    public String getName() {
        return name;
    }

    public Timestamp getVersion() {
        return version;
    }
}
