// Stand-in for androidx.core's ViewCompat: its per-view property map.
package o0;

import android.view.View;
import java.util.WeakHashMap;

public class w0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
