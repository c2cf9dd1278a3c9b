// Stand-in for Tink's key registry: new random key bytes of the template's type and size.
package keys;

import java.security.SecureRandom;

import keyset.KeyMaterial;
import keyset.KeyTemplateData;

public final class KeyRegistry {
    public static KeyMaterial newKeyData(KeyTemplateData template) {
        byte[] value = new byte[template.keySize];
        new SecureRandom().nextBytes(value);
        return new KeyMaterial(template.typeUrl, value);
    }
}
