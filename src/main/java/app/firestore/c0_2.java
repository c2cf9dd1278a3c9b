package app.firestore;

/** Components whose callbacks go to one delegate. */
public class c0_2 {
    private final m7.j_2 delegate;

    public c0_2(m7.j_2 delegate) {
        this.delegate = delegate;
    }

    public m7.j_2 e() {
        return delegate;
    }
}
