// Stand-in for the datastore protobuf schema: writes a message's fields through a field writer.
package androidx.datastore.preferences.protobuf;

public interface h1_2 {
    void h(Object message, bridge.MultiplexHandler writer);
}
