// Stand-in for Tink's output prefix type: unknown or Tink.
package keyset;

public enum OutputPrefix {
    UNKNOWN_PREFIX,
    TINK
}
