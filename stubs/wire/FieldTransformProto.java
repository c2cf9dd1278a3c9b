// Stand-in for the database's field transform: a field path and the transform applied to it.
package wire;

public class FieldTransformProto {
    public final String fieldPath;
    public final String transform;

    public FieldTransformProto(String fieldPath, String transform) {
        this.fieldPath = fieldPath;
        this.transform = transform;
    }
}
