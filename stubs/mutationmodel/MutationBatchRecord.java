// Stand-in for the database's mutation batch: id, local write time, base mutations and mutations.
package mutationmodel;

import com.google.firebase.Timestamp;
import java.util.List;

public class MutationBatchRecord {
    public final int batchId;
    public final Timestamp localWriteTime;
    public final List<MutationRecord> baseMutations;
    public final List<MutationRecord> mutations;

    public MutationBatchRecord(int batchId, Timestamp localWriteTime, List<MutationRecord> baseMutations,
        List<MutationRecord> mutations) {
        this.batchId = batchId;
        this.localWriteTime = localWriteTime;
        this.baseMutations = baseMutations;
        this.mutations = mutations;
    }
}
