// Stand-in for the database's stored target builder.
package localproto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

public class TargetBuilder {
    private final TargetProto target = new TargetProto();

    public void setTargetId(int targetId) {
        target.targetId = targetId;
    }

    public void setSequenceNumber(long sequenceNumber) {
        target.sequenceNumber = sequenceNumber;
    }

    public void setLastLimboFreeVersion(Timestamp version) {
        target.lastLimboFreeVersion = version;
    }

    public void setSnapshotVersion(Timestamp version) {
        target.snapshotVersion = version;
    }

    public void setResumeToken(ByteString resumeToken) {
        target.resumeToken = resumeToken;
    }

    public void setQuery(wire.QueryTargetProto query) {
        target.query = query;
    }

    public void setDocuments(wire.DocumentsTargetProto documents) {
        target.documents = documents;
    }

    public TargetProto build() {
        return target;
    }
}
