package app.util;

/** A named scope of config values. */
public class ValueScope {
    public final String name;

    public ValueScope(String name) {
        this.name = name;
    }
}
