package app.rpc;

import java.nio.ByteBuffer;

/**
 * Bytes read in order from a position that only moves forward.
 */
public class InputBuffer {
    private final byte[] data;
    private int position;

    public InputBuffer(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int length) {
        position += length;
    }

    /**
     * Fills the destination up to its limit.
     */
    public void readBytes(ByteBuffer dest) {
        int length = dest.remaining();
        dest.put(data, position, length);
        position += length;
    }
}
