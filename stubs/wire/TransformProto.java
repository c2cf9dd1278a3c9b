// Stand-in for the database's document transform: its field transforms.
package wire;

import java.util.List;

public class TransformProto {
    private final List<FieldTransformProto> transforms;

    public TransformProto(List<FieldTransformProto> transforms) {
        this.transforms = transforms;
    }

    public List<FieldTransformProto> getTransformsList() {
        return transforms;
    }
}
