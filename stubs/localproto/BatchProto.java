// Stand-in for the database's stored mutation batch: id, local write time, base writes and writes.
package localproto;

import com.google.protobuf.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class BatchProto {
    int batchId;
    Timestamp localWriteTime;
    final List<wire.WriteProto> baseWrites = new ArrayList<>();
    final List<wire.WriteProto> writes = new ArrayList<>();

    public static BatchBuilder newBuilder() {
        return new BatchBuilder();
    }

    public int getBatchId() {
        return batchId;
    }

    /**
     * Null when never set; a protobuf getter gives the default Timestamp.
     */
    public Timestamp getLocalWriteTime() {
        return localWriteTime;
    }

    public int getBaseWriteCount() {
        return baseWrites.size();
    }

    public wire.WriteProto getBaseWrite(int index) {
        return baseWrites.get(index);
    }

    public int getWriteCount() {
        return writes.size();
    }

    public wire.WriteProto getWrite(int index) {
        return writes.get(index);
    }
}
