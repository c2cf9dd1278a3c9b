// Stand-in for the database's documents target builder.
package wire;

public class DocumentsTargetBuilder {
    private final DocumentsTargetProto target = new DocumentsTargetProto();

    public void addDocument(String name) {
        target.documents.add(name);
    }

    public DocumentsTargetProto build() {
        return target;
    }
}
