// Stand-in for the datastore protobuf message base: the value a schema writes.
package androidx.datastore.preferences.protobuf;

public class b_2 {
}
