// Stand-in for Tink's shaded protobuf schema: writes a message's fields through a field writer.
package com.google.crypto.tink.shaded.protobuf;

public interface i1_2 {
    void i(Object message, Object writer);
}
