// Stand-in for the datastore protobuf ByteString: holds its bytes.
package androidx.datastore.preferences.protobuf;

public class i_2 {
    public final byte[] bytes;

    public i_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
