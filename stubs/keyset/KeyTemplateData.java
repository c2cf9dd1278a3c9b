// Stand-in for Tink's key template: key type URL, key size and output prefix.
package keyset;

public final class KeyTemplateData {
    public final String typeUrl;
    public final int keySize;
    private final OutputPrefix outputPrefix;

    public KeyTemplateData(String typeUrl, int keySize, OutputPrefix outputPrefix) {
        this.typeUrl = typeUrl;
        this.keySize = keySize;
        this.outputPrefix = outputPrefix;
    }

    public OutputPrefix getOutputPrefix() {
        return outputPrefix;
    }
}
