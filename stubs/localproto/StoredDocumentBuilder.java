// Stand-in for the database's stored document builder.
package localproto;

public class StoredDocumentBuilder {
    private final StoredDocument document = new StoredDocument();

    public void setMissing(MissingDocProto missing) {
        document.missing = missing;
    }

    public void setFound(wire.DocumentProto found) {
        document.found = found;
    }

    public void setUnknown(UnknownDocProto unknown) {
        document.unknown = unknown;
    }

    public void setHasPendingWrites(boolean pending) {
        document.pending = pending;
    }

    public StoredDocument build() {
        return document;
    }
}
