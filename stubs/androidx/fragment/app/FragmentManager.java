// Stand-in for androidx's FragmentManager: added fragments found by tag (C), committed transactions run by z and D.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final List<Fragment> added = new ArrayList<>();
    final List<a_2> pending = new ArrayList<>();

    public Fragment C(String tag) {
        for (Fragment fragment : added) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public boolean z(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        for (a_2 transaction : pending) {
            added.addAll(transaction.adds);
        }
        pending.clear();
        return ran;
    }

    public void D() {
        z(true);
    }
}
