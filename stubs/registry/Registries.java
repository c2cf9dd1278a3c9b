// Stand-in for the empty registry: one shared empty value.
package registry;

public final class Registries {
    public static final Registries EMPTY = new Registries();
}
