// Stand-in for androidx.core's WindowInsetsCompat builder: a copy of the insets with new system window sides.
package o0;

import android.view.WindowInsets;

public abstract class m1_2 {
    private final WindowInsets.Builder builder;

    m1_2(u1_2 insets) {
        builder = new WindowInsets.Builder(insets.f());
    }

    public void d(h0.c_2 insets) {
        builder.setSystemWindowInsets(insets.insets);
    }

    public u1_2 b() {
        return new u1_2(builder.build());
    }
}
