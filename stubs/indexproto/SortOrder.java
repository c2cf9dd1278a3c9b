// Stand-in for the index protobuf's field order.
package indexproto;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
