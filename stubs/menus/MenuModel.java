// Stand-in for the platform menu model (menubar.MenuModel, menus.MenuModel and k.o_2 are this one class): the framework's menu builder.
package menus;

import android.content.Context;

public class MenuModel extends com.android.internal.view.menu.MenuBuilder {
    /** The menu this one is a submenu of, or null for a root menu. */
    public MenuModel parent;

    public MenuModel(Context context) {
        super(context);
    }

    @Override
    public MenuModel getRootMenu() {
        return parent != null ? parent.getRootMenu() : this;
    }
}
