// Stand-in for protobuf's rope ByteString: two halves (c, d), their total size (b) and the minimum length of each depth (h, d()).
package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class a4_2 extends ByteString {
    // Fibonacci numbers up to the largest int, then Integer.MAX_VALUE.
    public static final int[] h;

    static {
        List<Integer> lengths = new ArrayList<>();
        int previous = 1;
        int current = 1;
        while (current > 0) {
            lengths.add(current);
            int next = previous + current;
            previous = current;
            current = next;
        }
        lengths.add(Integer.MAX_VALUE);
        h = lengths.stream().mapToInt(Integer::intValue).toArray();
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
