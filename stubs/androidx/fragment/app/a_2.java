// Stand-in for androidx's back stack record a_2: e adds a fragment under a tag, d commits to the manager.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    final FragmentManager manager;
    final List<Fragment> adds = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public void e(int containerViewId, Fragment fragment, String tag) {
        fragment.tag = tag;
        adds.add(fragment);
    }

    public void d(boolean allowStateLoss) {
        manager.pending.add(this);
    }
}
