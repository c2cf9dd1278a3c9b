package app.util;

/** A handle around the seed it was made from. */
public class WrappedInstance implements InstanceHandle {
    public final InstanceSeed seed;

    public WrappedInstance(InstanceSeed seed) {
        this.seed = seed;
    }
}
