// Stand-in for the database's target data: the target, its ids, purpose, versions and resume token.
package local;

import com.google.protobuf.ByteString;
import model.Version;

/**
 * Holds its eight values exactly as given; unlike the real class, it offers no copy-with methods.
 */
public class TargetRecord {
    public final core.TargetSpec target;
    public final int targetId;
    public final long sequenceNumber;
    public final TargetPurpose purpose;
    public final Version snapshotVersion;
    public final Version lastLimboFreeVersion;
    public final ByteString resumeToken;
    public final Integer expectedCount;

    public TargetRecord(core.TargetSpec target, int targetId, long sequenceNumber, TargetPurpose purpose,
        Version snapshotVersion, Version lastLimboFreeVersion, ByteString resumeToken, Integer expectedCount) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
        this.snapshotVersion = snapshotVersion;
        this.lastLimboFreeVersion = lastLimboFreeVersion;
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }
}
