// Stand-in for Tink's shaded protobuf message base: gives its serialized size under a schema.
package com.google.crypto.tink.shaded.protobuf;

public abstract class b_2 {
    public abstract int a(i1_2 schema);
}
