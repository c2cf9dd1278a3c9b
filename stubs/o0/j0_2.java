// Stand-in for androidx.core's ViewCompat insets helper: lets the view apply the platform insets.
package o0;

import android.view.View;
import android.view.WindowInsets;

public final class j0_2 {
    private j0_2() {
    }

    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
