// Stand-in for the index protobuf's field: its path, value mode and order.
package indexproto;

public class IndexFieldSpec {
    private final String fieldPath;
    private final int valueMode;
    private final SortOrder order;

    public IndexFieldSpec(String fieldPath, int valueMode, SortOrder order) {
        this.fieldPath = fieldPath;
        this.valueMode = valueMode;
        this.order = order;
    }

    public String getFieldPath() {
        return fieldPath;
    }

    public int getValueMode() {
        return valueMode;
    }

    public SortOrder getOrder() {
        return order;
    }
}
