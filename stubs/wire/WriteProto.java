// Stand-in for the database's wire write: an update with its field transforms, or a transform on its own.
package wire;

import java.util.List;

public class WriteProto {
    public final DocumentProto update;
    public final TransformProto transform;
    public final List<FieldTransformProto> updateTransforms;

    public WriteProto(DocumentProto update, TransformProto transform, List<FieldTransformProto> updateTransforms) {
        this.update = update;
        this.transform = transform;
        this.updateTransforms = updateTransforms;
    }

    public static WriteBuilder newBuilder(WriteProto write) {
        return new WriteBuilder(write);
    }

    public boolean hasUpdate() {
        return update != null;
    }

    public boolean hasTransform() {
        return transform != null;
    }

    public TransformProto getTransform() {
        return transform;
    }
}
