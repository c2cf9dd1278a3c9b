// Stand-in for Tink's keyset builder: builds a KeysetData, copying it when written after a build.
package keyset;

import java.util.ArrayList;

public final class KeysetBuilder extends com.google.crypto.tink.shaded.protobuf.y_2 {
    public KeysetBuilder() {
        super(new KeysetData(new ArrayList<>(), 0));
    }

    @Override
    protected Object copy(Object message) {
        KeysetData keyset = (KeysetData) message;
        return new KeysetData(new ArrayList<>(keyset.getKeyList()), keyset.getPrimaryKeyId());
    }
}
