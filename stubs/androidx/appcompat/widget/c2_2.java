// Stand-in for appcompat's menu item hover listener: hover entered (f) and left (h).
package androidx.appcompat.widget;

import android.view.MenuItem;

import menus.MenuItemModel;
import menus.MenuModel;

public interface c2_2 {
    void f(MenuModel menu, MenuItemModel item);

    void h(MenuModel menu, MenuItem item);
}
