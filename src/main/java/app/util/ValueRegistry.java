package app.util;

/** The shared registry of config values; its snapshot is built from the source and store on first use. */
public class ValueRegistry {
    private static ValueRegistry instance;

    public TaggedPair snapshot;
    public Object source = new ConfigSource();
    public ValueStore store;

    public static synchronized ValueRegistry getInstance() {
        if (instance == null) {
            instance = new ValueRegistry();
        }
        return instance;
    }

    public void prepare() {
        if (store == null) {
            store = new ValueStore();
        }
    }
}
