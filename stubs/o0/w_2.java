// Stand-in for androidx.core's OnApplyWindowInsetsListener: gives a view's insets back changed.
package o0;

import android.view.View;

public interface w_2 {
    u1_2 c(View view, u1_2 insets);
}
