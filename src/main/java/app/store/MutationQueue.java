package app.store;

import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;
import mutationmodel.MutationBatchRecord;

/** One user's pending write batches, in batch id order, and the write stream's token. */
public class MutationQueue {
    public final List<MutationBatchRecord> batches = new ArrayList<>();
    public ByteString lastStreamToken;

    public List<MutationBatchRecord> getAllBatches() {
        return new ArrayList<>(batches);
    }

    public int getHighestBatchId() {
        return batches.isEmpty() ? -1 : batches.get(batches.size() - 1).batchId;
    }

    public void storeToken(ByteString token) {
        lastStreamToken = token;
    }
}
