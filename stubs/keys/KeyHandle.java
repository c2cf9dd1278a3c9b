// Stand-in for Tink's keyset handle: holds a keyset that has a primary key among its keys.
package keys;

import java.security.GeneralSecurityException;

import keyset.KeyEntry;
import keyset.KeysetData;

public final class KeyHandle {
    public final KeysetData keyset;

    private KeyHandle(KeysetData keyset) {
        this.keyset = keyset;
    }

    public static KeyHandle fromKeyset(KeysetData keyset) throws GeneralSecurityException {
        for (KeyEntry key : keyset.getKeyList()) {
            if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                return new KeyHandle(keyset);
            }
        }
        throw new GeneralSecurityException("keyset has no primary key");
    }
}
