// Stand-in for the datastore protobuf message base.
package androidx.datastore.preferences.protobuf;

public class b_2 {
}
