// Stand-in for Tink's shaded protobuf ByteString: a copy of the bytes.
package com.google.crypto.tink.shaded.protobuf;

public final class l_2 {
    private final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
