package bridge;

import android.view.View;
import o0.u1_2;

/** A layout that keeps its content clear of the status bar: it takes at least its minimum top inset. */
public class TopInsetLayout {
    public final int minTop;

    public TopInsetLayout(int minTop) {
        this.minTop = minTop;
    }

    public int topInset(View child, u1_2 insets) {
        return Math.max(minTop, insets.d());
    }
}
