// Stand-in for the database's stored mutation batch builder.
package localproto;

import com.google.protobuf.Timestamp;

public class BatchBuilder {
    private final BatchProto batch = new BatchProto();

    public void setBatchId(int batchId) {
        batch.batchId = batchId;
    }

    public void setLocalWriteTime(Timestamp localWriteTime) {
        batch.localWriteTime = localWriteTime;
    }

    public void addBaseWrite(wire.WriteProto write) {
        batch.baseWrites.add(write);
    }

    public void addWrite(wire.WriteProto write) {
        batch.writes.add(write);
    }

    public BatchProto build() {
        return batch;
    }
}
