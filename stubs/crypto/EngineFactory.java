// Stand-in for Tink's engine factory: makes an engine of an algorithm from a provider.
package crypto;

import java.security.Provider;

public interface EngineFactory {
    Object create(String algorithm, Provider provider) throws Exception;
}
