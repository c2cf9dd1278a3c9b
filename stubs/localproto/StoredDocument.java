// Stand-in for the database's stored document: a missing, found or unknown document and its pending flag, kept as bytes in a compact layout of its own.
package localproto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class StoredDocument {
    public enum KindCase {
        NO_DOCUMENT,
        DOCUMENT,
        UNKNOWN_DOCUMENT,
        DOCUMENTTYPE_NOT_SET
    }

    MissingDocProto missing;
    wire.DocumentProto found;
    UnknownDocProto unknown;
    boolean pending;

    public static StoredDocumentBuilder newBuilder() {
        return new StoredDocumentBuilder();
    }

    public KindCase getKindCase() {
        return missing != null ? KindCase.NO_DOCUMENT : found != null ? KindCase.DOCUMENT
            : unknown != null ? KindCase.UNKNOWN_DOCUMENT : KindCase.DOCUMENTTYPE_NOT_SET;
    }

    public MissingDocProto getMissing() {
        return missing;
    }

    public wire.DocumentProto getFound() {
        return found;
    }

    public UnknownDocProto getUnknown() {
        return unknown;
    }

    public boolean hasPendingWrites() {
        return pending;
    }

    // Layout: kind ordinal, name, seconds, nanos, the fields of a found document, pending flag.
    public byte[] toByteArray() {
        var bytes = new ByteArrayOutputStream();
        var out = new DataOutputStream(bytes);
        int kind = getKindCase().ordinal();
        try {
            out.writeByte(kind);
            out.writeUTF(kind == 0 ? missing.getName() : kind == 1 ? found.getName() : unknown.getName());
            Timestamp time = kind == 0 ? missing.getReadTime() : kind == 1 ? found.getUpdateTime() : unknown.getVersion();
            out.writeLong(time.getSeconds());
            out.writeInt(time.getNanos());
            if (kind == 1) {
                wire.ValueProto.writeFields(out, found.getFieldsMap());
            }
            out.writeBoolean(pending);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    public static StoredDocument parse(byte[] bytes) throws InvalidProtocolBufferException {
        var in = new DataInputStream(new ByteArrayInputStream(bytes));
        var builder = newBuilder();
        try {
            int kind = in.readByte();
            String name = in.readUTF();
            var time = new Timestamp(in.readLong(), in.readInt());
            if (kind == 0) {
                MissingDocBuilder missing = MissingDocProto.newBuilder();
                missing.setName(name);
                missing.setReadTime(time);
                builder.setMissing(missing.build());
            } else if (kind == 1) {
                wire.DocumentBuilder found = wire.DocumentProto.newBuilder();
                found.setName(name);
                found.putAllFields(wire.ValueProto.readFields(in));
                found.setUpdateTime(time);
                builder.setFound(found.build());
            } else if (kind == 2) {
                UnknownDocBuilder unknown = UnknownDocProto.newBuilder();
                unknown.setName(name);
                unknown.setVersion(time);
                builder.setUnknown(unknown.build());
            } else {
                throw new IOException("Unknown document kind " + kind);
            }
            builder.setHasPendingWrites(in.readBoolean());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.toString());
        }
        return builder.build();
    }
}
