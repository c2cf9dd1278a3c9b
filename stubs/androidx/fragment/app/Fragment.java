// Stand-in for androidx's Fragment: its tag, the removing flag n, and H (onStop) setting the called flag F.
package androidx.fragment.app;

public class Fragment {
    public boolean n;
    public boolean F;
    String tag;

    public void H() {
        F = true;
    }
}
