// Stand-in for Tink's provider policy: the default one.
package crypto;

public final class ProviderPolicy {
    public static final ProviderPolicy DEFAULT = new ProviderPolicy();
}
