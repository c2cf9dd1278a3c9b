// Stand-in for the database's stored target: ids, versions, resume token and a query or documents target.
package localproto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

public class TargetProto {
    public enum TargetTypeCase {
        QUERY,
        DOCUMENTS,
        TARGETTYPE_NOT_SET
    }

    int targetId;
    long sequenceNumber;
    Timestamp lastLimboFreeVersion;
    Timestamp snapshotVersion;
    ByteString resumeToken;
    wire.QueryTargetProto query;
    wire.DocumentsTargetProto documents;

    public static TargetBuilder newBuilder() {
        return new TargetBuilder();
    }

    public int getTargetId() {
        return targetId;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Null when never set, as are the snapshot version and resume token; protobuf gives default
     * values instead.
     */
    public Timestamp getLastLimboFreeVersion() {
        return lastLimboFreeVersion;
    }

    public Timestamp getSnapshotVersion() {
        return snapshotVersion;
    }

    public ByteString getResumeToken() {
        return resumeToken;
    }

    public TargetTypeCase getTargetTypeCase() {
        return query != null ? TargetTypeCase.QUERY : documents != null ? TargetTypeCase.DOCUMENTS
            : TargetTypeCase.TARGETTYPE_NOT_SET;
    }

    public wire.QueryTargetProto getQuery() {
        return query;
    }

    public wire.DocumentsTargetProto getDocuments() {
        return documents;
    }
}
