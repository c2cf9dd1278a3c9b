// Stand-in for the database's target purposes: listen or limbo resolution.
package local;

public enum TargetPurpose {
    LISTEN,
    LIMBO_RESOLUTION
}
