package app.firestore;

/** Components whose callbacks go to one delegate. */
public class DelegatingComponents {
    private final m7.j_2 delegate;

    public DelegatingComponents(m7.j_2 delegate) {
        this.delegate = delegate;
    }

    public m7.j_2 getDelegate() {
        return delegate;
    }
}
