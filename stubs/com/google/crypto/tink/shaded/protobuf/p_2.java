// Stand-in for Tink's shaded protobuf coded output: writes tags, varints, fixed-width and length-delimited values to a stream.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class p_2 {
    private final OutputStream out;
    // The field writer wrapping this output, set by the writer.
    public Object g;

    public p_2(OutputStream out) {
        this.out = out;
    }

    public void A0(byte value) {
        try {
            out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            A0((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        A0((byte) value);
    }

    private void writeLittleEndian(long value, int size) {
        for (int i = 0; i < size; i++) {
            A0((byte) (value >> (8 * i)));
        }
    }

    // Bytes: length, then the bytes.
    public void C0(l_2 bytes) {
        K0(bytes.size());
        for (byte value : bytes.toByteArray()) {
            A0(value);
        }
    }

    public void D0(int fieldNumber, int value) {
        J0(fieldNumber, 5);
        writeLittleEndian(value, 4);
    }

    public void F0(int fieldNumber, long value) {
        J0(fieldNumber, 1);
        writeLittleEndian(value, 8);
    }

    // int32: a negative value is sign-extended to ten bytes.
    public void H0(int value) {
        writeVarint(value);
    }

    public void J0(int fieldNumber, int wireType) {
        K0(fieldNumber << 3 | wireType);
    }

    public void K0(int value) {
        writeVarint(value & 0xFFFFFFFFL);
    }

    public void L0(int fieldNumber, long value) {
        J0(fieldNumber, 0);
        writeVarint(value);
    }
}
