// Stand-in for the database's index segment: a field path and its kind.
package model;

public class IndexSegment {
    public final FieldPathRef field;
    public final int kind;

    public IndexSegment(FieldPathRef field, int kind) {
        this.field = field;
        this.kind = kind;
    }
}
