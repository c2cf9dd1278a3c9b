package app.rpc;

import java.util.BitSet;

public final class MetadataKeys {
    /** Characters a header name may hold: '-', '.', '_', digits and lower-case letters. */
    public static final BitSet validChars = new BitSet(128);

    static {
        validChars.set('-');
        validChars.set('.');
        validChars.set('_');
        validChars.set('0', '9' + 1);
        validChars.set('a', 'z' + 1);
    }

    private MetadataKeys() {
    }
}
