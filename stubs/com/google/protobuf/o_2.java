// Stand-in for protobuf's byte array copier: copies a range of an array.
package com.google.protobuf;

public interface o_2 {
    byte[] d(int offset, byte[] bytes, int size);
}
