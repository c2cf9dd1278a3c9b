// Stand-in for the database's remote serializer: resource names, timestamps, writes and query targets.
package remote;

import java.util.ArrayList;
import java.util.List;
import model.DocKey;
import model.PathRef;
import model.Version;

public class WireSerializer {
    // "projects/{project}/databases/{database}".
    public final String databaseId;

    public WireSerializer(String databaseId) {
        this.databaseId = databaseId;
    }

    public static String encodeResourceName(String databaseId, PathRef path) {
        return databaseId + "/documents" + (path.segments.isEmpty() ? "" : "/" + path);
    }

    public String encodeKey(DocKey key) {
        return encodeResourceName(databaseId, key.path);
    }

    /**
     * Unlike Firestore's serializer, this stub never asserts that the project and database
     * segments match its own, so keys from another database decode.
     */
    public DocKey decodeKey(String name) {
        PathRef path = PathRef.parse(name);
        util.Check.state(isValidResourceName(path), "Tried to deserialize invalid key %s", path);
        return new DocKey(extractLocalPath(path));
    }

    public static boolean isValidResourceName(PathRef path) {
        List<String> segments = path.segments;
        return segments.size() >= 4 && segments.get(0).equals("projects") && segments.get(2).equals("databases");
    }

    // The path after "projects/{project}/databases/{database}/documents".
    public static PathRef extractLocalPath(PathRef path) {
        // Firestore asserts that segment four is "documents" before dropping five segments; this
        // stub drops them unchecked.
        return new PathRef(path.segments.subList(5, path.segments.size()));
    }

    public static com.google.protobuf.Timestamp encodeTimestamp(com.google.firebase.Timestamp timestamp) {
        return new com.google.protobuf.Timestamp(timestamp.getSeconds(), timestamp.getNanoseconds());
    }

    public static Version decodeVersion(com.google.protobuf.Timestamp timestamp) {
        return new Version(new com.google.firebase.Timestamp(timestamp.getSeconds(), timestamp.getNanos()));
    }

    public wire.WriteProto encodeMutation(mutationmodel.MutationRecord mutation) {
        wire.DocumentBuilder update = wire.DocumentProto.newBuilder();
        update.setName(encodeKey(mutation.key));
        update.putAllFields(mutation.fields);
        return new wire.WriteProto(update.build(), null, mutation.transforms);
    }

    public mutationmodel.MutationRecord decodeMutation(wire.WriteProto write) {
        return new mutationmodel.MutationRecord(decodeKey(write.update.getName()), write.update.getFieldsMap(),
            write.updateTransforms);
    }

    // The parent's resource name and the queried collection id.
    public wire.QueryTargetProto encodeQuery(core.TargetSpec target) {
        List<String> segments = target.path.segments;
        PathRef parent = new PathRef(segments.subList(0, segments.size() - 1));
        return new wire.QueryTargetProto(encodeResourceName(databaseId, parent), segments.get(segments.size() - 1));
    }

    public static core.TargetSpec decodeQuery(String parent, String collectionId) {
        List<String> segments = new ArrayList<>(extractLocalPath(PathRef.parse(parent)).segments);
        segments.add(collectionId);
        return new core.QuerySpec(new PathRef(segments), null).toTarget();
    }
}
