// Stand-in for Tink's engine wrapper: gives an engine for an algorithm.
package crypto;

import java.security.GeneralSecurityException;

public interface EngineProvider {
    Object getInstance(String algorithm) throws GeneralSecurityException;
}
