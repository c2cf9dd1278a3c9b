// Stand-in for the documents target builder: adds document names.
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
