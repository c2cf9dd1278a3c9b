// Stand-in for the framework's submenu: a menu under its parent, opened from its item (B).
package k;

import android.content.Context;
import android.view.MenuItem;

public class i0_2 extends menus.MenuModel {
    public final MenuItem B;

    public i0_2(Context context, menus.MenuModel parent, MenuItem item) {
        super(context);
        this.parent = parent;
        B = item;
    }
}
