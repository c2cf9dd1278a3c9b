// Stand-in for the empty registry.
package registry;

public final class Registries {
    public static final Registries EMPTY = new Registries();
}
