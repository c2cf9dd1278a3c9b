// Stand-in for the database's stored missing document: name and read time.
package localproto;

import com.google.protobuf.Timestamp;

public class MissingDocProto {
    String name;
    Timestamp readTime;

    public static MissingDocBuilder newBuilder() {
        return new MissingDocBuilder();
    }

    public String getName() {
        return name;
    }

    public Timestamp getReadTime() {
        return readTime;
    }
}
