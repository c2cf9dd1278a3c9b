// Stand-in for androidx's FragmentActivity: an Activity with a fragment manager whose fragments get H when it stops.
package androidx.fragment.app;

import android.app.Activity;
import java.util.ArrayList;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (Fragment fragment : new ArrayList<>(fragments.added)) {
            fragment.H();
        }
    }
}
