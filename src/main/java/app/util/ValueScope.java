package app.util;

/** A named scope of config values. */
public class ValueScope {
    /** The scope lookups use; null searches every scope. */
    public static ValueScope current;

    public final String name;

    public ValueScope(String name) {
        this.name = name;
    }
}
