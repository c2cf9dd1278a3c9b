// Stand-in for Tink's key status type: unknown or enabled.
package keyset;

public enum KeyStatus {
    UNKNOWN_STATUS,
    ENABLED
}
