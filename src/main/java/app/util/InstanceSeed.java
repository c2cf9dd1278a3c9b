/*
 * Seed holding a kind number fixed at construction.
 */
package app.util;

public class InstanceSeed {
    public final int kind;

    public InstanceSeed(int kind) {
        this.kind = kind;
    }
}
