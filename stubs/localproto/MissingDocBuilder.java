// Stand-in for the database's stored missing document builder.
package localproto;

import com.google.protobuf.Timestamp;

public class MissingDocBuilder {
    private final MissingDocProto document = new MissingDocProto();

    public void setName(String name) {
        document.name = name;
    }

    public void setReadTime(Timestamp readTime) {
        document.readTime = readTime;
    }

    public MissingDocProto build() {
        return document;
    }
}
