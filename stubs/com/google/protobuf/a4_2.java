// Stand-in for protobuf's rope ByteString: halves c and d, size b, minimum length by depth h / d().
package com.google.protobuf;

public final class a4_2 extends ByteString {
    // Fibonacci numbers 1, 1, 2, ... up to the largest int, then Integer.MAX_VALUE.
    public static final int[] h = new int[47];

    static {
        h[0] = h[1] = 1;
        for (int i = 2; i < 46; i++) {
            h[i] = h[i - 1] + h[i - 2];
        }
        h[46] = Integer.MAX_VALUE;
    }

    public final int b;
    public final ByteString c;
    public final ByteString d;
    private final int depth;

    public a4_2(ByteString left, ByteString right) {
        c = left;
        d = right;
        b = left.size() + right.size();
        depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
    }

    public static int d(int depth) {
        return depth >= h.length ? Integer.MAX_VALUE : h[depth];
    }

    @Override
    public int size() {
        return b;
    }

    @Override
    public boolean isBalanced() {
        return b >= d(depth);
    }

    @Override
    int treeDepth() {
        return depth;
    }

    @Override
    void copyTo(byte[] target, int offset) {
        c.copyTo(target, offset);
        d.copyTo(target, offset + c.size());
    }
}
