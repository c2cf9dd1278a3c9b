// Stand-in for the database's stored unknown document builder.
package localproto;

import com.google.protobuf.Timestamp;

public class UnknownDocBuilder {
    private final UnknownDocProto document = new UnknownDocProto();

    public void setName(String name) {
        document.name = name;
    }

    public void setVersion(Timestamp version) {
        document.version = version;
    }

    public UnknownDocProto build() {
        return document;
    }
}
