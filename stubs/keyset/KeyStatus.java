// Stand-in for Tink's key status type.
package keyset;

public enum KeyStatus {
    UNKNOWN_STATUS,
    ENABLED
}
