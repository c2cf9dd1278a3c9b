// Stand-in for appcompat's menu builder callback: item selection and menu mode changes.
package menubar;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(menus.MenuModel menu, MenuItem item);

    void onMenuModeChange(menus.MenuModel menu);
}
