// Stand-in for the database's target purposes.
package local;

public enum TargetPurpose {
    LISTEN,
    LIMBO_RESOLUTION
}
