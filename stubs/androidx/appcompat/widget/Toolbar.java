// Stand-in for appcompat's Toolbar: holds its menu host (I), item click listener (K) and overflow state (p()).
package androidx.appcompat.widget;

public class Toolbar {
    public MenuHost I;
    public s3_2 K;
    public boolean overflowShowing;

    public boolean p() {
        return overflowShowing;
    }

    // The menu host that may take an item before the item listener.
    public interface MenuHost {
        boolean a();
    }
}
