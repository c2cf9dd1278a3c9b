package app.util;

/** A tag with a source and the value taken from it. */
public class TaggedPair {
    public final int tag;
    public final Object source;
    public final Object value;

    public TaggedPair(int tag, Object source, Object value) {
        this.tag = tag;
        this.source = source;
        this.value = value;
    }
}
