// Stand-in for protobuf's ByteString: immutable bytes, a flat leaf or a rope of two halves (a4_2).
package com.google.protobuf;

public abstract class ByteString {
    public abstract int size();

    // Whether the tree is no deeper than its length allows.
    public abstract boolean isBalanced();

    abstract int treeDepth();

    abstract void copyTo(byte[] target, int offset);

    public static ByteString copyFrom(byte[] bytes) {
        return new Leaf(bytes.clone());
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[size()];
        copyTo(bytes, 0);
        return bytes;
    }

    private static final class Leaf extends ByteString {
        private final byte[] bytes;

        Leaf(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int size() {
            return bytes.length;
        }

        @Override
        public boolean isBalanced() {
            return true;
        }

        @Override
        int treeDepth() {
            return 0;
        }

        @Override
        void copyTo(byte[] target, int offset) {
            System.arraycopy(bytes, 0, target, offset, bytes.length);
        }
    }
}
