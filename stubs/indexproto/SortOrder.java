// Stand-in for the index protobuf's field order: ascending or descending.
package indexproto;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
