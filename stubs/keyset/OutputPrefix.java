// Stand-in for Tink's output prefix type.
package keyset;

public enum OutputPrefix {
    UNKNOWN_PREFIX,
    TINK
}
