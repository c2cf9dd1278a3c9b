// Stand-in for the database's wire write builder: starts from a write and adds field transforms.
package wire;

import java.util.ArrayList;
import java.util.List;

public class WriteBuilder {
    private final WriteProto write;
    private final List<FieldTransformProto> updateTransforms;

    WriteBuilder(WriteProto write) {
        this.write = write;
        this.updateTransforms = new ArrayList<>(write.updateTransforms);
    }

    public void addUpdateTransform(FieldTransformProto transform) {
        updateTransforms.add(transform);
    }

    public WriteProto build() {
        return new WriteProto(write.update, write.transform, updateTransforms);
    }
}
