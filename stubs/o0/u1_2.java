// Stand-in for androidx.core's WindowInsetsCompat: wraps the platform insets and reads their system window sides.
package o0;

import android.view.View;
import android.view.WindowInsets;

public class u1_2 {
    private final WindowInsets insets;

    public u1_2(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * Ignores the view; androidx also takes root insets from an attached view.
     */
    public static u1_2 g(View view, WindowInsets insets) {
        return new u1_2(insets);
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public WindowInsets f() {
        return insets;
    }
}
