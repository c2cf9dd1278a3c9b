// Stand-in for the database's documents target: the resource names it lists.
package wire;

import java.util.ArrayList;
import java.util.List;

public class DocumentsTargetProto {
    final List<String> documents = new ArrayList<>();

    public static DocumentsTargetBuilder newBuilder() {
        return new DocumentsTargetBuilder();
    }

    public int getDocumentCount() {
        return documents.size();
    }

    public String getDocument() {
        return documents.get(0);
    }
}
